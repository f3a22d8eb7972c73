// IntelliJ stand-in.
package com.intellij.spring;
import java.util.List;
/**
 * Both report nothing, unlike IntelliJ's real model scan.
 */
public class SpringModelVisitorUtils {
  public static List<com.intellij.psi.PsiFile> getConfigFiles(CommonSpringModel model) { return List.of(); }
  public static boolean hasComponentScans(CommonSpringModel model) { return false; }
}
