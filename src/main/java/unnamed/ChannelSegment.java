/*
 * Keeps a fixed block of channel slots in one atomic array, with two cells per slot: an element
 * cell and a state cell. Element cells are written with ordered lazy stores. State cells use full
 * atomic set, compare-and-set and swap, so threads that race on a slot settle its state through
 * those operations. onCancellation reads a waiter's slot, moves its state to one of two marker
 * values, empties the element cell and, for a sender, hands the dropped element to the channel's
 * callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.d;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class ChannelSegment extends SegmentBase {
    public final BufferedChannel channel;
    // Each slot uses two cells: the element at index * 2, its state at index * 2 + 1.
    public final AtomicReferenceArray slots;

    @Override
    public int getSlotCount() {
        return BufferedChannelKt.b;
    }

    public ChannelSegment(long id, ChannelSegment prev, BufferedChannel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        // Sized to twice the slot count that getSlotCount returns, so slot i maps to cells 2i and
        // 2i+1; a slot count of 8 gives 16 cells.
        this.slots = new AtomicReferenceArray(BufferedChannelKt.b * 2);
    }

    public final BufferedChannel getChannel() {
        return this.channel;
    }

    public final Object getElement(int index) {
        return this.slots.get(index * 2);
    }

    public final void storeElement(int index, Object element) {
        lazySetElement(index, element);
    }

    /**
     * Despite its name, this nulls the element cell, not the state cell, which keeps whatever
     * value it had.
     */
    public final void cleanState(int index) {
        lazySetElement(index, null);
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void setState(int index, Object state) {
        this.slots.set((index * 2) + 1, state);
    }

    public final boolean compareAndSetState(int index, Object expect, Object update) {
        return this.slots.compareAndSet((index * 2) + 1, expect, update);
    }

    public final Object getAndSetState(int index, Object newState) {
        return this.slots.getAndSet((index * 2) + 1, newState);
    }

    /**
     * Reads the element and then nulls its cell, so a second call for the same index returns null.
     */
    public final Object retrieveElement(int index) {
        Object element = getElement(index);
        cleanState(index);
        return element;
    }

    /**
     * Receiver slots arrive as 0 to slotCount-1 and sender slots as slotCount to 2*slotCount-1;
     * with a slot count of 8, index 10 means sender slot 2. The element is read once before the
     * loop, so the callback gets the value present when cancellation began.
     */
    @Override
    public void onCancellation(int index, Throwable cause, d context) {
        // Indices at or above the segment size denote a cancelled sender.
        boolean isSender = index >= BufferedChannelKt.b;
        final int index2 = isSender ? index - BufferedChannelKt.b : index;
        Object waiter = getElement(index2);
        while (true) {
            Object state = getState(index2);
            if ((state instanceof WaiterState) || (state instanceof BufferWaiterState)) {
                // Only the thread whose compare-and-set wins runs the cleanup; a losing thread
                // rereads the state and takes whichever branch matches the new value.
                if (!compareAndSetState(index2, state, isSender ? BufferedChannelKt.j() : BufferedChannelKt.i())) {
                    continue;
                }
                cleanState(index2);
                // The flag is inverted here, so onSlotCleared reports to the channel only for a
                // cancelled receiver.
                onSlotCleared(index2, !isSender);
                if (isSender) {
                    UndeliveredElementCallback callback = getChannel().b_3;
                    if (callback != null) {
                        OnUndeliveredElementKt.b(callback, waiter, context);
                    }
                }
                return;
            } else if (state != BufferedChannelKt.j() && state != BufferedChannelKt.i()) {
                if (state == BufferedChannelKt.p() || state == BufferedChannelKt.q()) {
                    // retry until the slot leaves this state
                    continue;
                }
                if (state != BufferedChannelKt.f() && state != BufferedChannelKt.d && state != BufferedChannelKt.z()) {
                    DebugLog.log("unexpected state: ", state);
                }
                return;
            } else {
                // The state already holds a marker value, so only the element is dropped and
                // onSlotCleared is not called on this path.
                cleanState(index2);
                if (isSender) {
                    UndeliveredElementCallback callback = getChannel().b_3;
                    if (callback != null) {
                        OnUndeliveredElementKt.b(callback, waiter, context);
                    }
                }
                return;
            }
        }
    }

    public final void lazySetElement(int index, Object value) {
        this.slots.lazySet(index * 2, value);
    }

    /**
     * For a receiver, passes the slot's position across all segments to Y0: segment id times slot
     * count plus index, so id 3, slot count 8 and index 2 give 26. markSlotCleaned runs in both
     * cases.
     */
    public final void onSlotCleared(int index, boolean isSender) {
        if (isSender) {
            getChannel().Y0((id * BufferedChannelKt.b) + index);
        }
        markSlotCleaned();
    }
}
