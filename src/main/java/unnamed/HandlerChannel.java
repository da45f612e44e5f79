/*
 * Pairs an EventDispatcher with a Handler on the given Looper, or with no Handler when the looper
 * is null, and starts an empty pending list; a static accessor returns the dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class HandlerChannel implements DispatchChannel {
    
    public final EventDispatcher dispatcher;
    public final List pendingList;
    public final Handler handler;
    
    public HandlerChannel(EventDispatcher dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
        this.handler = looper != null ? new Handler(looper) : null;
        this.pendingList = new ArrayList<>();
    }

    public static final EventDispatcher getDispatcher(HandlerChannel channel) {
        return channel.dispatcher;
    }
    
}
