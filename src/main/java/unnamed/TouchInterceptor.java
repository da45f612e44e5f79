/*
 * Three callbacks on a TouchTracker.TouchEvent: two yes/no checks and a handler.
 */
package unnamed;

public interface TouchInterceptor {

    boolean shouldIntercept(TouchTracker.TouchEvent event);

    boolean isConsumed(TouchTracker.TouchEvent event);

    void handleGesture(TouchTracker.TouchEvent event);
}
