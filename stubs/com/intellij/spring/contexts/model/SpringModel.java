// IntelliJ stand-in.
package com.intellij.spring.contexts.model;
public record SpringModel(java.util.List<com.intellij.spring.model.SpringBeanPointer<?>> beans) implements com.intellij.spring.CommonSpringModel {}
