// IntelliJ stand-in.
package com.intellij.openapi.application;
public class ReadAction {
  /**
   * Calls the action directly, unlike IntelliJ, which holds read access while it runs.
   */
  public static <T> T computeBlocking(java.util.function.Supplier<T> action) { return action.get(); }
}
