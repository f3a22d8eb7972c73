// IntelliJ stand-in.
package com.intellij.util.containers;
public class ContainerUtil {
  public static void addAll(java.util.Collection<Object> collection, Object... elements) { java.util.Collections.addAll(collection, elements); }
}
