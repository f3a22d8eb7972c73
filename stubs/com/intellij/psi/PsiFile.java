// IntelliJ stand-in.
package com.intellij.psi;
public interface PsiFile { Object getVirtualFile(); }
