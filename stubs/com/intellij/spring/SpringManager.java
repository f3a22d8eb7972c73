// IntelliJ stand-in.
package com.intellij.spring;
import com.intellij.openapi.module.Module;
public class SpringManager {
  public static SpringManager getInstance(com.intellij.openapi.project.Project project) { return new SpringManager(); }
  public com.intellij.spring.contexts.model.SpringModel getCombinedModel(Module module) { return module.springModel(); }
  /**
   * Returns only the given dependencies, without IntelliJ's model trackers.
   */
  public Object[] getModelsDependencies(Module module, Object... dependencies) { return dependencies; }
}
