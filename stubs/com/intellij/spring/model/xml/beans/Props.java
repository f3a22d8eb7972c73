// IntelliJ stand-in.
package com.intellij.spring.model.xml.beans;
public record Props(java.util.List<Prop> getProps) {}
