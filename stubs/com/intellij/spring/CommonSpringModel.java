// IntelliJ stand-in.
package com.intellij.spring;
public interface CommonSpringModel {}
