// IntelliJ stand-in.
package com.intellij.persistence.extensions;
public interface PersistencePackagesProvider { java.util.List<com.intellij.persistence.model.PersistencePackage> getPersistencePackages(com.intellij.persistence.facet.PersistenceFacet facet); }
