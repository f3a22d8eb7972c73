// IntelliJ stand-in.
package com.intellij.ide.presentation;
public @interface Presentation { String icon(); }
