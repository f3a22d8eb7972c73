// IntelliJ stand-in.
package com.intellij.spring;
public class SpringModificationTrackersManager {
  public static SpringModificationTrackersManager getInstance(com.intellij.openapi.project.Project project) { return new SpringModificationTrackersManager(); }
  /**
   * Empty here; IntelliJ returns outer model trackers.
   */
  public Object[] getOuterModelsDependencies() { return new Object[0]; }
}
