// IntelliJ stand-in.
package com.intellij.psi;
public record PsiClass(String name, PsiClass superClass) {
  /**
   * Counts a class as its own inheritor; IntelliJ's isInheritor does not.
   */
  public boolean isInheritor(PsiClass base) { return equals(base) || superClass != null && superClass.isInheritor(base); }
}
