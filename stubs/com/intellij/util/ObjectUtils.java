// IntelliJ stand-in.
package com.intellij.util;
public class ObjectUtils {
  public static <T> T chooseNotNull(T first, T second) { return first != null ? first : second; }
}
