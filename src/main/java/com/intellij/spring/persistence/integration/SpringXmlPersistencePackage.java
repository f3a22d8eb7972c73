/*
 * Narrows the Spring-backed unit to beans reached through a DOM bean pointer. It gives subclasses
 * the bean and its containing file, and unwraps the properties result that each subclass computes.
 */
package com.intellij.spring.persistence.integration;

import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.CachedValueProvider;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.xml.DomSpringBeanPointer;

import java.util.Properties;

import org.jetbrains.annotations.NotNull;

public abstract class SpringXmlPersistencePackage extends SpringAnnoPersistencePackage {

  protected SpringXmlPersistencePackage(final DomSpringBeanPointer bean, final Module module) {
    super(bean, module);
  }

  protected @NotNull CommonSpringBean getBean() {
    return myBean.getSpringBean();
  }

  protected PsiFile getContainingFile() {
    // The cast holds because the only constructor accepts a DomSpringBeanPointer.
    return ((DomSpringBeanPointer)myBean).getContainingFile();
  }

  protected abstract @NotNull CachedValueProvider.Result<Properties> getPersistenceUnitPropertiesInner();

  @Override
  public @NotNull Properties getPersistenceUnitProperties() {
    // Only the value is kept and the result's dependencies are dropped; each call runs the
    // subclass method again.
    return getPersistenceUnitPropertiesInner().getValue();
  }
}
