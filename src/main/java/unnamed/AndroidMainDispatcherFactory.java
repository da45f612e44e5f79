/*
 * Supplies the main-thread coroutine dispatcher on Android. createDispatcher wraps the main looper
 * in a Handler and builds a HandlerContext from it. getLoadPriority ranks this provider against
 * others, and getTestMessage gives the hint for tests that replace the main dispatcher.
 */
package unnamed;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlinx.coroutines.android.HandlerContext;

/**
 * Creates the main dispatcher backed by the main looper.
 */
public final class AndroidMainDispatcherFactory implements MainDispatcherProvider {
    @Override
    public MainThreadDispatcher createDispatcher(List allFactories) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        final Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            // The looper is turned into a Handler by HandlerUtils.toHandler, and the dispatcher is
            // built on that Handler.
            return new HandlerContext(HandlerUtils.toHandler(mainLooper, true), null, 2, null);
        }
        // Without a main looper there is no thread to dispatch to, so failure is reported through
        // StateChecks.fail; the null return is reached only if that call returns.
        StateChecks.fail("The main looper is not available");
        return null;
    }

    @Override
    public String getTestMessage()  {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    public int getLoadPriority() {
        return 1073741823;
    }
}
