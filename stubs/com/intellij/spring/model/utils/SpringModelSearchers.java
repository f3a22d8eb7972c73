// IntelliJ stand-in.
package com.intellij.spring.model.utils;
public class SpringModelSearchers {
  /**
   * Matches the class itself and subclasses, whatever the parameters request.
   */
  public static java.util.List<com.intellij.spring.model.SpringBeanPointer<?>> findBeans(com.intellij.spring.contexts.model.SpringModel model, com.intellij.spring.model.SpringModelSearchParameters.BeanClass parameters) { return model.beans().stream().filter(pointer -> pointer.getBeanClass().isInheritor(parameters.psiClass())).toList(); }
}
