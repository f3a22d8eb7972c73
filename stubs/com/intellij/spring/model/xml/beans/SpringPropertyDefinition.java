// IntelliJ stand-in.
package com.intellij.spring.model.xml.beans;
public interface SpringPropertyDefinition {
  String getPropertyName();
  com.intellij.util.xml.GenericDomValue<?> getValueElement();
}
