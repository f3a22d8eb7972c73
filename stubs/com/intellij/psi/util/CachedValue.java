// IntelliJ stand-in.
package com.intellij.psi.util;
public interface CachedValue<T> {}
