// IntelliJ stand-in.
package com.intellij.util;
public class ArrayUtil {
  public static Object[] toObjectArray(java.util.Collection<?> collection) { return collection.toArray(); }
}
