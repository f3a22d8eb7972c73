// IntelliJ stand-in.
package com.intellij.psi.search;
public class ProjectScope {
  /**
   * Contains no file, unlike IntelliJ's scope of library files.
   */
  public static GlobalSearchScope getLibrariesScope(com.intellij.openapi.project.Project project) { return file -> false; }
}
