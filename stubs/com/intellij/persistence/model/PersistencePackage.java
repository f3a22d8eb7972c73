// IntelliJ stand-in.
package com.intellij.persistence.model;
import com.intellij.util.xml.GenericValue;
import java.util.Properties;
public interface PersistencePackage {
  GenericValue<Boolean> getExcludeUnlistedClasses();
  java.util.List<? extends GenericValue<com.intellij.psi.PsiPackage>> getPackages();
  default String getPersistenceProviderName() { return null; }
  default Properties getPersistenceUnitProperties() { return new Properties(); }
}
