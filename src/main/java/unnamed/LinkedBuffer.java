/*
 * Stores values in a chain of fixed-size arrays. Each array has one extra slot, at index capacity,
 * that links to the next array. add appends at the tail and links a new array when the tail fills.
 * accept and forEachWhile walk from the head in insertion order and stop at the first null slot,
 * or sooner when the callback asks to stop.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public class LinkedBuffer {

    public interface Matcher2 extends Predicate {
        @Override
        boolean test(Object o);
    }

    public final int capacity;

    public int size;

    public final Object[] head;

    public Object[] tail;

    public LinkedBuffer(int capacity) {
        this.capacity = capacity;
        head = new Object[capacity + 1];
        tail = head;
    }

    public boolean accept(RxObserver consumer) {
        Object[] array = head;
        final int c = capacity;
        while (array != null) {

            for (int i = 0; i < c; i++) {
                Object o = array[i];
                if (o == null) {
                    break;
                } else {
                    // acceptFull hands the value to the consumer and returns true for a completion
                    // or error notification, which ends the walk.
                    if (NotificationLite.acceptFull(o, consumer)) {
                        return true;
                    }
                }
            }

            array = (Object[]) array[c];
        }

        return false;
    }


    public void add(Object value) {
        final int c = capacity;
        int s = size;
        // size counts only the tail's entries. For example, with capacity 4 and size 4, a new
        // array is linked through slot 4 and the value goes to its index 0, making size 1.
        if (s == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            s = 0;
        }
        tail[s] = value;
        size = s + 1;
    }

    public void forEachWhile(Matcher2 consumer) {
        Object[] array = head;
        final int c = capacity;

        while (array != null) {
            for (int i = 0; i < c; i++) {
                Object o = array[i];
                if (o == null) {
                    break;
                }
                if (consumer.test(o)) {
                    return;
                }
            }

            array = (Object[]) array[c];
        }
    }

    /**
     * Overwrites the first stored slot without changing size.
     */
    public void setFirst(Object value) {
        head[0] = value;
    }
}
