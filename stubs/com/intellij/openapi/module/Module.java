// IntelliJ stand-in.
package com.intellij.openapi.module;
public record Module(com.intellij.openapi.project.Project getProject, java.util.Map<String, com.intellij.psi.PsiClass> libraryClasses, com.intellij.spring.contexts.model.SpringModel springModel) {
  /**
   * Always true here, whereas IntelliJ reports whether the module is still loaded.
   */
  public boolean isLoaded() { return true; }
}
