// IntelliJ stand-in.
package com.intellij.spring.model;
import com.intellij.psi.PsiClass;
public class SpringModelSearchParameters {
  public static BeanClass byClass(PsiClass psiClass) { return new BeanClass(psiClass); }
  public record BeanClass(PsiClass psiClass) {
    /**
     * Sets nothing; this stub's search always includes inheritors.
     */
    public BeanClass withInheritors() { return this; }
  }
}
