// IntelliJ stand-in.
package com.intellij.spring.model.utils;
import com.intellij.spring.model.xml.beans.SpringPropertyDefinition;
public class SpringPropertyUtils {
  public static SpringPropertyDefinition findPropertyByName(com.intellij.spring.model.CommonSpringBean bean, String name) { return bean.getProperties().stream().filter(property -> property.getPropertyName().equals(name)).findFirst().orElse(null); }
  public static com.intellij.util.xml.GenericDomValue<?> getPropertyDomValue(SpringPropertyDefinition property) { return property.getValueElement(); }
}
