// IntelliJ stand-in.
package com.intellij.spring.model;
public interface SpringBeanPointer<T extends CommonSpringBean> {
  T getSpringBean();
  default com.intellij.psi.PsiClass getBeanClass() { return getSpringBean().getBeanClass(); }
  default boolean isAbstract() { return getSpringBean().isAbstract(); }
}
