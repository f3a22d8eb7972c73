// IntelliJ stand-in.
package com.intellij.jpa.facet;
public record JpaFacet(com.intellij.openapi.module.Module getModule) implements com.intellij.persistence.facet.PersistenceFacet {}
