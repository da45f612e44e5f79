/*
 * Keeps one EventLoop per thread in a ThreadLocal. getEventLoop creates and stores a loop on a
 * thread's first call and returns that same loop afterward. setEventLoop replaces it, and
 * resetEventLoop clears it so that thread's next getEventLoop creates a new one.
 */
package unnamed;

public final class EventLoopHolder {
    public static final ThreadLocal<EventLoop> threadLocalEventLoop = ThreadLocalsKt.newThreadLocal(new Symbol("ThreadLocalEventLoop"));
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    public final EventLoop getEventLoop() {
        ThreadLocal threadLocal = threadLocalEventLoop;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = EventLoopKt.createEventLoop();
            threadLocal.set(eventLoop);
        }

        return eventLoop;
    }

    public final void resetEventLoop() {
        threadLocalEventLoop.set(null);
    }

    public final void setEventLoop(EventLoop eventLoop) {
        threadLocalEventLoop.set(eventLoop);
    }
}
