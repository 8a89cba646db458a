/*
 * Drops every item whose key, given by keySelector, compares equal under keyComparator to the key
 * of the item just before it; the first item and every change of key pass. Keys 1, 1, 2, 1 emit
 * the first, third and fourth items. Filtering happens in f for pushed items and in poll when the
 * upstream queue is fused. Key state is held per subscriber, so each subscription compares its own
 * sequence.
 */
package unnamed;

public final class DistinctOperator<T, K>
extends Operator2<T, T> {
    public final Transformer6<? super T, K> keySelector;
    public final PairPredicate<? super K, ? super K> keyComparator;

    public DistinctOperator(SourceObservable<T> source, Transformer6<? super T, K> keySelector, PairPredicate<? super K, ? super K> keyComparator) {
        super(source);
        this.keySelector = keySelector;
        this.keyComparator = keyComparator;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DistinctSubscriber<T, K>(observer, this.keySelector, this.keyComparator));
    }

    public static final class DistinctSubscriber<T, K>
    extends FuseableObserver<T, T> {
        public final Transformer6<? super T, K> keySelectorFn;
        public final PairPredicate<? super K, ? super K> comparer;
        public K lastKey;
        /**
         * Separate flag so a null first key still counts as a stored key.
         */
        public boolean hasLastKey;

        public DistinctSubscriber(Observer<? super T> observer, Transformer6<? super T, K> keySelector, PairPredicate<? super K, ? super K> comparer) {
            super(observer);
            this.keySelectorFn = keySelector;
            this.comparer = comparer;
        }

        @Override
        public int nextStep(int mode) {
            // The fusion mode chosen is whatever transitiveBoundaryFusion settles on for the
            // requested mode.
            return this.transitiveBoundaryFusion(mode);
        }

        @Override
        public void f(T value) {
            if (this.done) {
                return;
            }
            // Only an unfused source is filtered here; in any other mode the value is forwarded as
            // is and poll does the filtering.
            if (this.sourceMode == 0) {
                try {
                    K key = this.keySelectorFn.apply(value);
                    if (this.hasLastKey) {
                        boolean equal = this.comparer.test(this.lastKey, key);
                        // The key is replaced even when equal, so each item is compared with the
                        // one just before it, not with the last one emitted.
                        this.lastKey = key;
                        if (equal) {
                            return;
                        }
                    } else {
                        this.hasLastKey = true;
                        this.lastKey = key;
                    }
                } catch (Throwable throwable) {
                    // An error from the key selector or comparator ends the stream through fail,
                    // and the item is not sent on.
                    this.fail(throwable);
                    return;
                }
            }
            this.downstream.f(value);
        }

        public T poll() {
            Object value;
            boolean equal;
            // Keeps taking from the queue until an item with a changed key turns up; null means
            // the queue is empty. Errors from the selector or comparator are not caught here and
            // reach the caller of poll.
            do {
                value = this.queueDisposable.poll();
                if (value == null) {
                    return null;
                }
                K key = this.keySelectorFn.apply((T)value);
                if (!this.hasLastKey) {
                    this.hasLastKey = true;
                    this.lastKey = key;
                    return (T)value;
                }
                equal = this.comparer.test(this.lastKey, key);
                this.lastKey = key;
            } while (equal);
            return (T)value;
        }
    }

}
