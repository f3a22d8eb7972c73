// IntelliJ stand-in.
package com.intellij.spring.model.xml;
import com.intellij.spring.model.CommonSpringBean;
public record DomSpringBeanPointer(CommonSpringBean getSpringBean) implements com.intellij.spring.model.SpringBeanPointer<CommonSpringBean> {
  /**
   * Its virtual file is always null here.
   */
  public com.intellij.psi.PsiFile getContainingFile() { return () -> null; }
}
