// IntelliJ stand-in.
package com.intellij.psi.util;
public class CachedValuesManager {
  public static CachedValuesManager getManager(com.intellij.openapi.project.Project project) { return new CachedValuesManager(); }
  /**
   * Computes on every call without caching, unlike IntelliJ.
   */
  public <T> T getCachedValue(Object holder, com.intellij.openapi.util.Key<CachedValue<T>> key, CachedValueProvider<T> provider, boolean trackValue) { return provider.compute().getValue(); }
}
