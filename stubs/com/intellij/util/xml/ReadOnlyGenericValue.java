// IntelliJ stand-in.
package com.intellij.util.xml;
public record ReadOnlyGenericValue<T>(T getValue) implements GenericValue<T> {
  public static <T> ReadOnlyGenericValue<T> getInstance(T value) { return new ReadOnlyGenericValue<>(value); }
}
