/*
 * Resubscribes to its source after each completion until it has run count times, passing items and
 * errors straight through. One subscriber object is reused across all passes. Its AtomicInteger
 * counter turns resubscription into a loop rather than recursion when the source completes
 * synchronously.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatOperator<T> extends Operator2<T, T> {

    public final long count;

    public RepeatOperator(Observable2<T> observable2, long count) {
        super(observable2);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        AtomicDisposable sa = new AtomicDisposable();
        observer.onSubscribe(sa);

        RepeatSubscriber<T> rs = new RepeatSubscriber<>(
                observer, count != Long.MAX_VALUE ? count - 1 : Long.MAX_VALUE, sa, source);
        rs.subscribeNext();
    }

    public static final class RepeatSubscriber<T> extends AtomicInteger implements Observer<T> {
        public final Observer<? super T> downstream;

        public final AtomicDisposable arbiter;

        public final SourceObservable<? extends T> source;

        public long remaining;

        public RepeatSubscriber(Observer<? super T> downstream, long remaining, AtomicDisposable sa, SourceObservable<? extends T> source) {
            this.downstream = downstream;
            this.arbiter = sa;
            this.source = source;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable d) {
            arbiter.replace(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            long c = remaining;
            if (c != Long.MAX_VALUE) {
                remaining = c - 1;
            }
            // With count 3, the completions see c = 2, 1 and then 0, so the source runs three
            // times before downstream completes.
            if (c != 0) {
                subscribeNext();
            } else {
                downstream.onComplete();
            }
        }

        public void subscribeNext() {
            // Only the caller that moves the counter from 0 enters the loop. A nested call during
            // source.subscribe just increments the counter, and the loop then resubscribes once
            // for each missed request, stopping early if the arbiter is disposed.
            if (getAndIncrement() == 0) {
                int missed = 1;
                do {
                    if (arbiter.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
        }
    }
}
