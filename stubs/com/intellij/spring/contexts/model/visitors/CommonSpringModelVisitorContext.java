// IntelliJ stand-in.
package com.intellij.spring.contexts.model.visitors;
import com.intellij.util.Processor;
public class CommonSpringModelVisitorContext {
  public interface Exec<T> { boolean run(T model, Processor<? super T> params); }
  /**
   * Empty body: the processor is never called.
   */
  public static <T> void context(Processor<T> processor, Exec<T> exec) {}
}
