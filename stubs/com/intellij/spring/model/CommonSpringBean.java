// IntelliJ stand-in.
package com.intellij.spring.model;
public record CommonSpringBean(com.intellij.psi.PsiClass getBeanClass, boolean isAbstract, java.util.List<com.intellij.spring.model.xml.beans.SpringProperty> getProperties) {}
