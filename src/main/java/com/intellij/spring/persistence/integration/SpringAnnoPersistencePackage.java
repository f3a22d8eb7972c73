/*
 * Base for persistence units backed by one Spring bean in one module. It turns the bean's
 * packagesToScan property into package values. The property text is split on commas and each name
 * is trimmed and looked up in the module's project. Names that resolve to no package are dropped.
 */
package com.intellij.spring.persistence.integration;

import com.intellij.openapi.module.Module;
import com.intellij.persistence.model.PersistencePackage;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiPackage;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.spring.model.utils.SpringPropertyUtils;
import com.intellij.spring.model.xml.beans.SpringPropertyDefinition;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.GenericValue;
import com.intellij.util.xml.ReadOnlyGenericValue;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class SpringAnnoPersistencePackage implements PersistencePackage {
  protected final SpringBeanPointer<?> myBean;
  protected final Module myModule;

  protected SpringAnnoPersistencePackage(final SpringBeanPointer<?> bean, final Module module) {
    myBean = bean;
    myModule = module;
  }

  protected @NotNull List<GenericValue<PsiPackage>> getPackagesToScan() {
    final List<GenericValue<PsiPackage>> result = new ArrayList<>();
    final SpringPropertyDefinition property = SpringPropertyUtils.findPropertyByName(myBean.getSpringBean(), "packagesToScan");
    final GenericDomValue<?> value = property == null ? null : SpringPropertyUtils.getPropertyDomValue(property);
    final String text = value == null ? null : value.getStringValue();
    // A missing property, a missing value element or a missing text all give an empty list, never
    // null.
    if (text == null) return result;

    final JavaPsiFacade facade = JavaPsiFacade.getInstance(myModule.getProject());
    // For example "com.acme.shop, com.acme.billing" splits into "com.acme.shop" and "
    // com.acme.billing", and trim drops the space before lookup; an empty piece between two commas
    // is still looked up, as an empty name.
    for (String name : text.split(",")) {
      final PsiPackage psiPackage = facade.findPackage(name.trim());
      if (psiPackage != null) result.add(ReadOnlyGenericValue.getInstance(psiPackage));
    }
    return result;
  }
}
