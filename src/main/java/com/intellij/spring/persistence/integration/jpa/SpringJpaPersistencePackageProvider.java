/*
 * Supplies JPA persistence units for a module by finding each non-abstract bean in the module's
 * combined Spring model that is, or extends, Spring's AbstractEntityManagerFactoryBean.
 * getPersistencePackages rejects non-JPA facets, unloaded modules and dumb mode, then calls
 * getCachedPackages under a recursion guard. getCachedPackages builds the list once and caches it
 * on the module. Beans defined in XML become SpringXmlJpaPersistenceUnit and all others become
 * SpringAnnoJpaPersistenceUnit. The cache is invalidated through Spring model dependencies built
 * from the model's non-library config files, plus outer-model trackers when component scans exist.
 */
package com.intellij.spring.persistence.integration.jpa;

import com.intellij.jpa.facet.JpaFacet;
import com.intellij.openapi.application.ReadAction;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.DumbService;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;
import com.intellij.openapi.util.RecursionManager;
import com.intellij.persistence.extensions.PersistencePackagesProvider;
import com.intellij.persistence.facet.PersistenceFacet;
import com.intellij.persistence.model.PersistencePackage;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiFile;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.ProjectScope;
import com.intellij.psi.util.CachedValue;
import com.intellij.psi.util.CachedValueProvider;
import com.intellij.psi.util.CachedValuesManager;
import com.intellij.spring.CommonSpringModel;
import com.intellij.spring.SpringManager;
import com.intellij.spring.SpringModelVisitorUtils;
import com.intellij.spring.SpringModificationTrackersManager;
import com.intellij.spring.contexts.model.SpringModel;
import com.intellij.spring.contexts.model.visitors.CommonSpringModelVisitorContext;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.spring.model.SpringModelSearchParameters;
import com.intellij.spring.model.utils.SpringCommonUtils;
import com.intellij.spring.model.utils.SpringModelSearchers;
import com.intellij.spring.model.xml.DomSpringBeanPointer;
import com.intellij.util.ArrayUtil;
import com.intellij.util.Processor;
import com.intellij.util.containers.ContainerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

final class SpringJpaPersistencePackageProvider implements PersistencePackagesProvider {
  /**
   * Key under which the per-module list of persistence units is cached on the Module.
   */
  private static final Key<CachedValue<List<PersistencePackage>>> SPRING_ENTITY_MANAGER_FACTORIES_KEY = Key.create("SPRING_ENTITY_MANAGER_FACTORIES_KEY");
  /**
   * Base class that is searched for; a bean of this class or of any subclass becomes a persistence
   * unit.
   */
  public static final String EMF_BEAN = "org.springframework.orm.jpa.AbstractEntityManagerFactoryBean";

  @Override
  public @NotNull List<PersistencePackage> getPersistencePackages(final PersistenceFacet persistenceFacet) {
    final Module module = persistenceFacet.getModule();
    // Each failed condition returns an empty list without reading or filling the cache.
    if ((persistenceFacet instanceof JpaFacet) &&
        module.isLoaded() &&
        !DumbService.isDumb(module.getProject())) {
      // If this facet's computation is already on the stack, doPreventingRecursion returns null
      // instead of reentering, and that null becomes an empty list.
      final List<PersistencePackage> persistencePackages = RecursionManager.doPreventingRecursion(persistenceFacet, false, () -> getCachedPackages(module));
      return persistencePackages != null ? persistencePackages : Collections.emptyList();
    }
    return Collections.emptyList();
  }

  private @NotNull List<PersistencePackage> getCachedPackages(final Module module) {
    final List<PersistencePackage> packages =
      CachedValuesManager.getManager(module.getProject()).getCachedValue(module, SPRING_ENTITY_MANAGER_FACTORIES_KEY, () -> {
        // Units are first gathered in a HashSet, so the cached list does not keep the order in
        // which the search found the beans.
        final Set<PersistencePackage> result = new HashSet<>();
        SpringManager springManager = SpringManager.getInstance(module.getProject());
        final SpringModel model = getModelInReadAction(module);

        // When the class cannot be found for the module, no search runs and an empty list is
        // cached.
        final PsiClass emfBeanClass = SpringCommonUtils.findLibraryClass(module, EMF_BEAN);
        if (emfBeanClass != null) {
          final SpringModelSearchParameters.BeanClass parameters = SpringModelSearchParameters.byClass(emfBeanClass).withInheritors();
          for (SpringBeanPointer<?> pointer : SpringModelSearchers.findBeans(model, parameters)) {
            // Abstract bean definitions are templates rather than instantiated factories, so they
            // produce no unit.
            if (!pointer.isAbstract()) {
              PersistencePackage item;
              // XML-defined beans get the XML unit, which reads JPA settings from the bean's
              // properties; any other pointer gets the annotation unit.
              if (pointer instanceof DomSpringBeanPointer) {
                item = new SpringXmlJpaPersistenceUnit((DomSpringBeanPointer)pointer, module);
              }
              else {
                item = new SpringAnnoJpaPersistenceUnit(pointer, module);
              }
              result.add(item);
            }
          }
        }


        List<PersistencePackage> factories = new ArrayList<>(result);
        // These files serve only as cache dependencies and have no effect on the list of factories
        // built above.
        Set<PsiFile> allFilesWithDependencies = new HashSet<>(SpringModelVisitorUtils.getConfigFiles(model));

        // config files from libraries are not tracked as dependencies
        final GlobalSearchScope librariesScope = ProjectScope.getLibrariesScope(module.getProject());
        allFilesWithDependencies.removeIf(file ->
                                            librariesScope.contains(file.getVirtualFile()));
        Set<Object> dependencies = new HashSet<>(allFilesWithDependencies);

        // With component scans the model also depends on code outside the config files, so
        // outer-model trackers are added only in that case.
        addComponentScanDependencies(model, dependencies, module.getProject());
        // The cached list is recomputed once any of these Spring model dependencies changes.
        return CachedValueProvider.Result.create(factories,
                                                 springManager.getModelsDependencies(module, ArrayUtil.toObjectArray(dependencies)));
      }, false);
    assert packages != null;
    return packages;
  }

  private static void addComponentScanDependencies(@NotNull SpringModel springModel,
                                                   @NotNull Set<Object> dependencies,
                                                   @NotNull Project project) {
    if (SpringModelVisitorUtils.hasComponentScans(springModel)) {
      ContainerUtil.addAll(dependencies, SpringModificationTrackersManager.getInstance(project).getOuterModelsDependencies());
    }
  }


  /**
   * Returns the module's combined Spring model, which is computed inside a blocking read action;
   * the assertion requires getCombinedModel to return non-null.
   */
  public @NotNull SpringModel getModelInReadAction(final @NotNull Module module) {
    Processor<CommonSpringModel> processor = model -> false;
    CommonSpringModelVisitorContext.context(processor, new CommonSpringModelVisitorContext.Exec<CommonSpringModel>() {
      @Override
      public boolean run(@NotNull CommonSpringModel model, @NotNull Processor<? super CommonSpringModel> params) {
        return params.process(model);
      }
    });

    final SpringModel model = ReadAction.computeBlocking(() -> SpringManager.getInstance(module.getProject()).getCombinedModel(module));
    assert model != null;
    return model;
  }
}
