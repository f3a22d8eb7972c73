// IntelliJ stand-in.
package com.intellij.openapi.util;
public class RecursionManager {
  /**
   * Ignores key and memoize and never returns null, unlike IntelliJ on reentry.
   */
  public static <T> T doPreventingRecursion(Object key, boolean memoize, java.util.function.Supplier<T> computation) { return computation.get(); }
}
