// IntelliJ stand-in.
package com.intellij.psi;
public record PsiPackage(String getQualifiedName) {}
