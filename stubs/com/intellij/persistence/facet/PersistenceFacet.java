// IntelliJ stand-in.
package com.intellij.persistence.facet;
public interface PersistenceFacet { com.intellij.openapi.module.Module getModule(); }
