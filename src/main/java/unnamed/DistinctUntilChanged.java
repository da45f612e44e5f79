/*
 * Operator that forwards an item only when its key, made by the mapper, differs by the comparer
 * from the previous item's key; the first item passes. subscribeActual wraps each downstream
 * observer in a DistinctSubscriber that keeps the last key in lastValue and hasValue. onNext
 * filters pushed items and poll filters items pulled from the fused queue. Both store every item's
 * key, emitted or not, so each comparison is against the item just before.
 */
package unnamed;

public final class DistinctUntilChanged <T, K> extends FlowableSource2 <T, T> {

    final Function2 <? super T, K> mapper;

    final PairPredicate <? super K, ? super K> comparer;

    public DistinctUntilChanged(ObservableSource <? extends T> source, Function2<? super T, K> keySelector,
                         PairPredicate <? super K, ? super K> comparer) {
        super(source);
        this.mapper = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(RxObserver <? super T> t) {
        source.subscribe(new DistinctSubscriber <>(t, mapper, comparer));
    }

    public static final class DistinctSubscriber <T, K> extends BasicFuseableObserver <T, T> {

        final Function2 <? super T, K> keyMapper;

        final PairPredicate <? super K, ? super K> keyComparer;

        K lastValue;

        boolean hasValue;

        public DistinctSubscriber(RxObserver <? super T> actual,
                           Function2 <? super T, K> keySelector,
                           PairPredicate <? super K, ? super K> comparer) {
            super(actual);
            this.keyMapper = keySelector;
            this.keyComparer = comparer;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // In fused mode the items are pulled through poll, which does the filtering, so onNext
            // forwards the signal without looking at keys.
            if (sourceMode != 0) {
                downstream.onNext(t);
                return;
            }

            K key;

            try {
                key = keyMapper.apply(t);

                if (hasValue) {
                    // For keys A, A, B: the first A is emitted, the second A is dropped and B is
                    // emitted.
                    boolean equal = keyComparer.test(lastValue, key);
                    lastValue = key;
                    if (equal) {
                        return;
                    }
                } else {
                    hasValue = true;
                    lastValue = key;
                }
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public T poll() throws Throwable {
            for (; ; ) {
                T v = qd.poll();
                // An empty queue yields null; otherwise the loop keeps pulling until an item's key
                // differs.
                if (v == null) {
                    return null;
                }

                K key = keyMapper.apply(v);

                if (!hasValue) {
                    hasValue = true;
                    lastValue = key;
                    return v;
                }

                if (!keyComparer.test(lastValue, key)) {
                    lastValue = key;
                    return v;
                }

                lastValue = key;
            }
        }

        @Override
        public int requestFusion(int mode) {
            return runFusion(mode);
        }
    }
}
