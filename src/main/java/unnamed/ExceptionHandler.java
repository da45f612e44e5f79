/*
 * Lets a CoroutineContext carry an exception handler as an element, found through one shared
 * static key object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    void handleException (CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

     /**
      * A lookup in a CoroutineContext with this key finds this kind of element.
      */
     ExceptionHandlerKey Key = ExceptionHandlerKey.instance;

    final class ExceptionHandlerKey implements CoroutineContext.Key {
        public static final ExceptionHandlerKey instance = new ExceptionHandlerKey();
    }
}
