// IntelliJ stand-in.
package com.intellij.util.xml;
public class DomUtil {
  /**
   * True for any non-null element, XML or not.
   */
  public static boolean hasXml(Object element) { return element != null; }
}
