/*
 * One segment in a linked chain used with kotlinx.coroutines.sync, holding an atomic array of
 * slots. The array length and getSlotCount both come from SemaphoreKt.f(), so valid slot indices
 * run from zero to that count minus one. Cancelling a slot overwrites it with a marker and then
 * calls onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.d;

import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegment extends LinkedSegment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreKt.f());

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getSlotCount() {
        return SemaphoreKt.f();
    }

    @Override
    public void onSlotCancelled(int index, Throwable cause, d context) {
        // 此插槽已被取消，写入取消标记，防止后续释放再修改此插槽
        SlotMarker cancelled = SemaphoreKt.c();
        getSlots().set(index, cancelled);
        onSlotCleaned();
    }

    public final AtomicReferenceArray getSlots() {
        return slots;
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
