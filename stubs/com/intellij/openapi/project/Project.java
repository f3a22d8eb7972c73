// IntelliJ stand-in.
package com.intellij.openapi.project;
public class Project {}
