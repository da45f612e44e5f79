/*
 * Turns each log call into an Event and passes it to ListenerRegistry and then to every listener
 * the registry iterates. All of this is skipped when no handlers exist.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LogDispatcher extends Logger5 {
    @Override
    public void log(int level, int count, List args, Throwable throwable, String message, Object... params) {
        // Checking first means the event is not built and the message is not formatted when
        // nothing would receive them.
        if (!ListenerRegistry.hasNoHandlers()) {
            Event event = Event.builder()
                    .level(count).count(level)
                    .thread(Thread.currentThread().getName())
                    .throwable(throwable).args(formatArgs(args))
                    .message(formatMessage(message, params)).build();
            // The registry's own dispatch runs before the listeners from handlerIterator, which
            // are then called in iteration order.
            ListenerRegistry.dispatch(event);
            Iterator iterator = ListenerRegistry.handlerIterator();

            while (iterator.hasNext()) {
                EventListener listener = (EventListener) iterator.next();
                listener.onEvent(event);
            }
        }

    }
}
