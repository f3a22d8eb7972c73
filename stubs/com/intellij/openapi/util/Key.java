// IntelliJ stand-in.
package com.intellij.openapi.util;
/**
 * Keys are equal by name here; IntelliJ keys compare by identity.
 */
public record Key<T>(String name) {
  public static <T> Key<T> create(String name) { return new Key<>(name); }
}
