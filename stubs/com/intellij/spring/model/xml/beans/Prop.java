// IntelliJ stand-in.
package com.intellij.spring.model.xml.beans;
import com.intellij.util.xml.GenericDomValue;
public record Prop(GenericDomValue<String> getKey, String getStringValue) implements GenericDomValue<String> {}
