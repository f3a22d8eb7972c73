/*
 * Builds a small in-memory Spring model, runs the plugin's registered persistence packages
 * provider over it, and prints each unit found. The provider class comes from the implementation
 * attribute of the first persistencePackagesProvider element in /META-INF/plugin.xml and is
 * created by reflection. module() supplies four beans: an XML factory bean with properties, a
 * config bean, an abstract factory bean and a DataSource. The test class reuses provider, module
 * and packageNames.
 */
package com.intellij.spring.persistence.integration.jpa;

import com.intellij.jpa.facet.JpaFacet;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.persistence.extensions.PersistencePackagesProvider;
import com.intellij.persistence.model.PersistencePackage;
import com.intellij.psi.PsiClass;
import com.intellij.spring.contexts.model.SpringModel;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.spring.model.xml.DomSpringBeanPointer;
import com.intellij.spring.model.xml.beans.Prop;
import com.intellij.spring.model.xml.beans.Props;
import com.intellij.spring.model.xml.beans.SpringEntry;
import com.intellij.spring.model.xml.beans.SpringMap;
import com.intellij.spring.model.xml.beans.SpringProperty;

import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;

public final class ListJpaUnits {

  static PersistencePackagesProvider provider() throws Exception {
    // Fails with an exception when the resource or element is absent: a null stream makes parse
    // throw, and a missing element makes item(0) null.
    final String className = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(ListJpaUnits.class.getResourceAsStream("/META-INF/plugin.xml")).getElementsByTagName("persistencePackagesProvider")
      .item(0).getAttributes().getNamedItem("implementation").getNodeValue();
    // Requires a no-argument constructor accessible from this class.
    return (PersistencePackagesProvider)Class.forName(className).getDeclaredConstructor().newInstance();
  }

  static Module module() {
    // The base factory class is registered as a library class, and
    // LocalContainerEntityManagerFactoryBean is built as its subclass so a search by the base
    // class finds it.
    final PsiClass emf = new PsiClass(SpringJpaPersistencePackageProvider.EMF_BEAN, null);
    final PsiClass localEmf = new PsiClass("org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean", emf);
    // A plain lambda pointer rather than a DomSpringBeanPointer; the test expects the
    // SpringAnnoJpaPersistenceUnit, with package com.acme.audit, to come from this bean.
    final SpringBeanPointer<CommonSpringBean> configBean =
      () -> new CommonSpringBean(localEmf, false, List.of(property("packagesToScan", "com.acme.audit")));
    // jpaProperties is given as a props element and hibernateProperties as a map whose entry has a
    // null key attribute and a key element; the test expects both pairs in one Properties, and
    // only two units from these four beans.
    return new Module(new Project(), Map.of(SpringJpaPersistencePackageProvider.EMF_BEAN, emf), new SpringModel(List.of(
      new DomSpringBeanPointer(new CommonSpringBean(localEmf, false, List.of(
        property("packagesToScan", "com.acme.shop, com.acme.billing"),
        property("persistenceProviderClass", "org.hibernate.jpa.HibernatePersistenceProvider"),
        new SpringProperty("jpaProperties", null, new Props(List.of(new Prop(() -> "hibernate.dialect", "H2Dialect"))), null),
        new SpringProperty("hibernateProperties", null, null,
                           new SpringMap(List.of(new SpringEntry(() -> null, () -> "hibernate.show_sql", "true"))))))),
      configBean,
      new DomSpringBeanPointer(new CommonSpringBean(localEmf, true, List.of())),
      new DomSpringBeanPointer(new CommonSpringBean(new PsiClass("javax.sql.DataSource", null), false, List.of())))));
  }

  private static SpringProperty property(final String name, final String value) {
    // The value element returns the given text; props and map are left null.
    return new SpringProperty(name, () -> value, null, null);
  }

  static List<String> packageNames(final PersistencePackage unit) {
    // Keeps the provider's order, so the comma order of packagesToScan shows through.
    return unit.getPackages().stream().map(value -> value.getValue().getQualifiedName()).toList();
  }

  public static void main(final String[] args) throws Exception {
    // Uses a JpaFacet, since the test shows a facet of another kind yields no units.
    for (PersistencePackage unit : provider().getPersistencePackages(new JpaFacet(module()))) {
      System.out.println(unit.getClass().getSimpleName() + ": provider " + unit.getPersistenceProviderName() +
                         ", packages " + packageNames(unit) + ", properties " + unit.getPersistenceUnitProperties());
    }
  }
}
