// IntelliJ stand-in.
package com.intellij.spring.model.xml.beans;
public record SpringMap(java.util.List<SpringEntry> getEntries) {}
