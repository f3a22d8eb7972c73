// IntelliJ stand-in.
package com.intellij.openapi.project;
public class DumbService {
  /**
   * Always false, unlike IntelliJ, which is dumb while indexing.
   */
  public static boolean isDumb(Project project) { return false; }
}
