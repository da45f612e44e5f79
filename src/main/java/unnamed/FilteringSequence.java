/*
 * Wraps another Enumerable and lazily yields only the elements whose predicate result equals
 * sendWhen. The iterator reads from the source only when hasNext or next needs an element, and it
 * caches one look-ahead item. nextState is -1 when nothing has been computed, 1 when nextItem
 * holds a match, and 0 once the source is exhausted. Both the source and the predicate are
 * required by the constructor.
 */
package unnamed;

import java.util.Iterator;

/**
 * If sendWhen is `true`, elements for which predicate yields `true` are returned. Otherwise, elements for which
 * predicate yields `false` are returned.
 */
public final class FilteringSequence implements Enumerable {
    public final Enumerable sequence;
    public final boolean sendWhen;
    public final CancelHandler predicate;

    /**
     * A null source or predicate fails here, at construction, instead of during iteration.
     */
    public FilteringSequence(Enumerable sequence, boolean sendWhen, CancelHandler predicate) {
        if (sequence == null) {
            throw new NullPointerException();
        }
        if (predicate == null) {
            throw new NullPointerException();
        }
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    public static final CancelHandler getPredicate(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final boolean getSendWhen(FilteringSequence filteringSequence) {
        return filteringSequence.sendWhen;
    }

    public static final Enumerable getSequence(FilteringSequence filteringSequence) {
        return filteringSequence.sequence;
    }

    public Iterator iterator() {
        return new Iterator() {
            private final Iterator sourceIterator = getSequence(FilteringSequence.this).iterator();
            private Object nextItem = null;
            private int nextState = -1;

            // Skips items that do not match. For example, with sendWhen false and a predicate
            // testing evenness, 1, 2, 3 yields 1 and 3. The predicate result is cast to Boolean,
            // so the predicate must return one.
            private final void computeNext() {
                while (sourceIterator.hasNext()) {
                    Object item = sourceIterator.next();
                    if (((Boolean)getPredicate(FilteringSequence.this).invoke(item)).booleanValue() == getSendWhen(FilteringSequence.this)) {
                        nextItem = item;
                        nextState = 1;
                        return;
                    }
                }

                nextState = 0;
            }

            public boolean hasNext() {
                if (nextState == -1) {
                    computeNext();
                }

                return nextState == 1;
            }

            // Hands out the cached item and resets the state to -1, so the next call fetches
            // again. Past the end, it calls IteratorErrors.noSuchElement.
            public Object next() {
                if (nextState == -1) {
                    computeNext();
                }

                if (nextState == 0) {
                    IteratorErrors.noSuchElement();
                    return null;
                } else {
                    Object result = nextItem;
                    nextItem = null;
                    nextState = -1;
                    return result;
                }
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
