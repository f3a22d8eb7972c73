// IntelliJ stand-in.
package com.intellij.psi.search;
public interface GlobalSearchScope { boolean contains(Object file); }
