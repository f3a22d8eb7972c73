// IntelliJ stand-in.
package com.intellij.psi;
public class JavaPsiFacade {
  public static JavaPsiFacade getInstance(com.intellij.openapi.project.Project project) { return new JavaPsiFacade(); }
  /**
   * Returns a package for any name, unlike IntelliJ, which gives null for unknown ones.
   */
  public PsiPackage findPackage(String qualifiedName) { return new PsiPackage(qualifiedName); }
}
