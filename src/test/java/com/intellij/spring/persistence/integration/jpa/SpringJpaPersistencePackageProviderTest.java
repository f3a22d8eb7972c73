/*
 * Checks the units that the plugin's persistence packages provider builds from the model in
 * ListJpaUnits. The tests cover how many units there are, which facet and library class they need,
 * and the properties, provider name and packages each unit exposes. Each test builds a new
 * provider through reflection and picks a unit by its class.
 */
package com.intellij.spring.persistence.integration.jpa;

import com.intellij.jpa.facet.JpaFacet;
import com.intellij.openapi.module.Module;
import com.intellij.persistence.facet.PersistenceFacet;
import com.intellij.persistence.model.PersistencePackage;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class SpringJpaPersistencePackageProviderTest {
  private final Module myModule = ListJpaUnits.module();

  private static List<PersistencePackage> units(final PersistenceFacet facet) throws Exception {
    return ListJpaUnits.provider().getPersistencePackages(facet);
  }

  private PersistencePackage unit(final Class<?> kind) throws Exception {
    // Takes the first unit of the given class and throws NoSuchElementException when none matches.
    return units(new JpaFacet(myModule)).stream().filter(kind::isInstance).findFirst().orElseThrow();
  }

  @Test
  public void listsOneUnitPerConcreteFactoryBeanOfAJpaFacet() throws Exception {
    final List<PersistencePackage> units = units(new JpaFacet(myModule));
    // Two of the four beans give units: the DataSource is no factory, and the abstract factory
    // gives none.
    assertEquals(2, units.size());
    assertNotEquals(units.get(0).getClass(), units.get(1).getClass());
    // A lambda facet that is not a JpaFacet gives no units, even for the same module.
    assertEquals(List.of(), units(() -> myModule));
    // An empty library class map gives no units although the beans are unchanged.
    assertEquals(List.of(), units(new JpaFacet(new Module(myModule.getProject(), Map.of(), myModule.springModel()))));
  }

  @Test
  public void xmlUnitGathersPropsAndMapEntries() throws Exception {
    // Assumes the props element and the map entries merge into one Properties; the comparison
    // works because Properties is a Map.
    assertEquals(Map.of("hibernate.dialect", "H2Dialect", "hibernate.show_sql", "true"),
                 unit(SpringXmlJpaPersistenceUnit.class).getPersistenceUnitProperties());
  }

  @Test
  public void xmlUnitNamesItsPersistenceProvider() throws Exception {
    assertEquals("org.hibernate.jpa.HibernatePersistenceProvider", unit(SpringXmlJpaPersistenceUnit.class).getPersistenceProviderName());
  }

  @Test
  public void unitsListThePackagesToScan() throws Exception {
    // The order follows the property text, and the space after the comma is trimmed.
    assertEquals(List.of("com.acme.shop", "com.acme.billing"), ListJpaUnits.packageNames(unit(SpringXmlJpaPersistenceUnit.class)));
    assertEquals(List.of("com.acme.audit"), ListJpaUnits.packageNames(unit(SpringAnnoJpaPersistenceUnit.class)));
    // The value must be Boolean.FALSE, not null.
    assertEquals(Boolean.FALSE, unit(SpringAnnoJpaPersistenceUnit.class).getExcludeUnlistedClasses().getValue());
  }
}
