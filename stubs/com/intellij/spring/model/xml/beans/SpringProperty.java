// IntelliJ stand-in.
package com.intellij.spring.model.xml.beans;
public record SpringProperty(String getPropertyName, com.intellij.util.xml.GenericDomValue<?> getValueElement, Props getProps, SpringMap getMap)
  implements SpringPropertyDefinition {}
