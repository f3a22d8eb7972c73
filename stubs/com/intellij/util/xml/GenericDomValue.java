// IntelliJ stand-in.
package com.intellij.util.xml;
public interface GenericDomValue<T> extends GenericValue<T> {
  String getStringValue();
  default String getValueAsString() { return getStringValue(); }
  /**
   * Casts the raw string instead of converting it.
   */
  @SuppressWarnings("unchecked")
  default T getValue() { return (T)getStringValue(); }
}
