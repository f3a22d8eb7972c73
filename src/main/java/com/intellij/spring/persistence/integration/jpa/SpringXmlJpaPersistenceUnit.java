/*
 * Adapts a Spring bean declared in XML into a JPA persistence unit, shown with the plain Spring
 * config icon. Unit properties are gathered from the bean's jpaProperties, jpaPropertyMap and
 * hibernateProperties definitions, whether written as props or as a map, and cached against the
 * bean's containing file. The provider name is read from the persistenceProviderClass property and
 * packages from the inherited packages-to-scan list, and unlisted classes are reported as not
 * excluded.
 */
package com.intellij.spring.persistence.integration.jpa;

import com.intellij.ide.presentation.Presentation;
import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiPackage;
import com.intellij.psi.util.CachedValueProvider;
import com.intellij.spring.model.utils.SpringPropertyUtils;
import com.intellij.spring.model.values.PlaceholderUtils;
import com.intellij.spring.model.xml.DomSpringBeanPointer;
import com.intellij.spring.model.xml.beans.Prop;
import com.intellij.spring.model.xml.beans.Props;
import com.intellij.spring.model.xml.beans.SpringEntry;
import com.intellij.spring.model.xml.beans.SpringMap;
import com.intellij.spring.model.xml.beans.SpringProperty;
import com.intellij.spring.model.xml.beans.SpringPropertyDefinition;
import com.intellij.spring.persistence.integration.SpringXmlPersistencePackage;
import com.intellij.util.ObjectUtils;
import com.intellij.util.xml.DomUtil;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.GenericValue;
import com.intellij.util.xml.ReadOnlyGenericValue;

import java.util.Collection;
import java.util.List;
import java.util.Properties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Presentation(icon = "com.intellij.spring.SpringApiIcons.SpringConfig")
final class SpringXmlJpaPersistenceUnit extends SpringXmlPersistencePackage {

  SpringXmlJpaPersistenceUnit(final DomSpringBeanPointer bean, final Module module) {
    super(bean, module);
  }

  @Override
  protected @NotNull CachedValueProvider.Result<Properties> getPersistenceUnitPropertiesInner() {
    final Properties result = new Properties();
    // The three sources are read in this order into one Properties object, so a later source
    // overwrites an earlier value for the same key; a key set in both jpaProperties and
    // hibernateProperties ends up with the hibernateProperties value.
    final SpringPropertyDefinition jpaProperties = SpringPropertyUtils.findPropertyByName(getBean(), "jpaProperties");
    // Only definitions that are SpringProperty elements are read; any other kind of
    // SpringPropertyDefinition is ignored.
    if (jpaProperties instanceof SpringProperty) {
      collectProperties(result, (SpringProperty)jpaProperties);
    }

    final SpringPropertyDefinition jpaPropertiesMap = SpringPropertyUtils.findPropertyByName(getBean(), "jpaPropertyMap");
    if (jpaPropertiesMap instanceof SpringProperty) {
      collectProperties(result, (SpringProperty)jpaPropertiesMap);
    }

    final SpringPropertyDefinition hibernateProperties = SpringPropertyUtils.findPropertyByName(getBean(), "hibernateProperties");
    if (hibernateProperties instanceof SpringProperty) {
      collectProperties(result, (SpringProperty)hibernateProperties);
    }
    // The collected properties are recomputed once the bean's containing file changes.
    return new CachedValueProvider.Result<>(result, getContainingFile());
  }

  /**
   * Reads the props child and then the map child, when each is present in XML. Each entry's value
   * is its first placeholder-resolved variant, or an empty string when there are no variants.
   * Entries without a key are skipped, and a repeated key keeps the last value.
   */
  private static void collectProperties(final Properties result, final SpringProperty p) {
    if (DomUtil.hasXml(p.getProps())) {
      final Props props = p.getProps();
      for (Prop prop : props.getProps()) {
        final Collection<String> variants = PlaceholderUtils.getInstance().getValueVariants(prop);
        final String key = prop.getKey().getValue();
        if (key != null) result.setProperty(key, variants.isEmpty() ? "" : variants.iterator().next());
      }
    }
    if (DomUtil.hasXml(p.getMap())) {
      final SpringMap map = p.getMap();
      for (SpringEntry entry : map.getEntries()) {
        final Collection<String> variants = PlaceholderUtils.getInstance().getValueVariants(entry);
        // The key attribute takes precedence over a nested key element; when both are null the
        // entry is dropped.
        final String key = ObjectUtils.chooseNotNull(entry.getKeyAttr().getStringValue(), entry.getKey().getValueAsString());
        if (key != null) result.setProperty(key, variants.isEmpty() ? "" : variants.iterator().next());
      }
    }
  }

  @Override
  public @Nullable String getPersistenceProviderName() {
    final SpringPropertyDefinition property = SpringPropertyUtils.findPropertyByName(getBean(), "persistenceProviderClass");
    // A missing property and a property without a DOM value both yield null.
    final GenericDomValue<?> value = property == null ? null : SpringPropertyUtils.getPropertyDomValue(property);
    return  value == null ? null : value.getStringValue();
  }

  @Override
  public GenericValue<Boolean> getExcludeUnlistedClasses() {
    return ReadOnlyGenericValue.getInstance(Boolean.FALSE);
  }

  @Override
  public @NotNull List<? extends GenericValue<PsiPackage>> getPackages() {
    return getPackagesToScan();
  }

}
