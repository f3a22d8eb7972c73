// IntelliJ stand-in.
package com.intellij.spring.model.utils;
public class SpringCommonUtils {
  /**
   * Reads a fixed map instead of module libraries.
   */
  public static com.intellij.psi.PsiClass findLibraryClass(com.intellij.openapi.module.Module module, String className) { return module.libraryClasses().get(className); }
}
