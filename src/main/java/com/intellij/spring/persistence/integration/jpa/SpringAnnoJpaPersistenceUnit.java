/*
 * Models a Spring entity manager factory bean that is not declared in Spring XML as a JPA
 * persistence unit, shown with the Java-config icon. The bean pointer and module are handed to the
 * base package, whose packages-to-scan list becomes this unit's package list.
 */
package com.intellij.spring.persistence.integration.jpa;

import com.intellij.ide.presentation.Presentation;
import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiPackage;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.spring.persistence.integration.SpringAnnoPersistencePackage;
import com.intellij.util.xml.GenericValue;
import com.intellij.util.xml.ReadOnlyGenericValue;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Presentation(icon = "com.intellij.spring.SpringApiIcons.SpringJavaConfig")
final class SpringAnnoJpaPersistenceUnit extends SpringAnnoPersistencePackage {

  SpringAnnoJpaPersistenceUnit(final SpringBeanPointer<?> bean, final Module module) {
    super(bean, module);
  }

  @Override
  public GenericValue<Boolean> getExcludeUnlistedClasses() {
    return ReadOnlyGenericValue.getInstance(Boolean.FALSE);
  }

  @Override
  public @NotNull List<? extends GenericValue<PsiPackage>> getPackages() {
    // Packages come only from the inherited packages-to-scan list.
    return getPackagesToScan();
  }
}
