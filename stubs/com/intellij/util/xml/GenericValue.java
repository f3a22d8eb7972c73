// IntelliJ stand-in.
package com.intellij.util.xml;
public interface GenericValue<T> { T getValue(); }
