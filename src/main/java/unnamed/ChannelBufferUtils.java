/*
 * Reads and writes a ring buffer whose length is a power of two, indexed by a long counter, and
 * decides whether a channel flow needs a BufferedChannelFlow wrapper. getSlot and putSlot only
 * forward to readSlot and writeSlot.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Helpers for a ring buffer whose length is a power of two, and for fusing a flow
 * with a buffer configuration.
 */
public abstract class ChannelBufferUtils {

    public static final ClosedToken noValue  = new ClosedToken("NO_VALUE");

    public static final Object getSlot(Object[] buffer, long index) {
        return readSlot(buffer, index);
    }

    public static final void putSlot(Object[] buffer, long index, Object value) {
        writeSlot(buffer, index, value);
    }

    public static final BaseContract createBuffer(ContextInterceptor channel,
                                                  CoroutineContext context, int capacity, BufferOverflow overflow) {
        BaseContract emitter;
        // SUSPEND overflow with capacity 0 or -3 returns the channel unchanged; any other pair of
        // capacity and overflow gets a BufferedChannelFlow wrapper.
        if (overflow == BufferOverflow.SUSPEND && (capacity == 0 || capacity == -3)) {
            emitter = channel;
        } else {
            emitter = new BufferedChannelFlow(channel, context, capacity, overflow);
        }

        return emitter;
    }

    public static final Object readSlot(Object[] buffer, long index) {
        // The index is cast to int and then masked with length - 1, which wraps correctly only for
        // power-of-two lengths: for length 8, index 13 gives 13 & 7 = 5.
        return buffer[(int) index & (buffer.length - 1)];
    }

    public static final void writeSlot(Object[] buffer,  long index, Object value) {
        buffer[(int) index & (buffer.length - 1)] = value;
    }
}
