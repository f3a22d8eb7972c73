// IntelliJ stand-in.
package com.intellij.psi.util;
public interface CachedValueProvider<T> {
  Result<T> compute();
  record Result<T>(T getValue, Object... dependencies) {
    public static <T> Result<T> create(T value, Object... dependencies) { return new Result<>(value, dependencies); }
  }
}
