// IntelliJ stand-in.
package com.intellij.spring.model.values;
public class PlaceholderUtils {
  public static PlaceholderUtils getInstance() { return new PlaceholderUtils(); }
  /**
   * Returns the raw text; IntelliJ resolves placeholders.
   */
  public java.util.Collection<String> getValueVariants(com.intellij.util.xml.GenericDomValue<?> value) { return java.util.stream.Stream.ofNullable(value.getStringValue()).toList(); }
}
