/*
 * Subscribes to an array of single-value sources and runs the zipper on their values, in source
 * order, once all of them have succeeded. A coordinator counts the sources still pending, with one
 * inner observer per index storing each value in its slot. The first error, or a dispose, resets
 * the count to zero and disposes the other inner observers. A lone source skips the coordinator
 * and only has its value wrapped in a one-element array for the zipper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleZip<T, R> extends Single<R> {
    public final Subscribable[] sources;
    public final Transformer6<? super Object[], ? extends R> zipper;

    public SingleZip(Subscribable[] array, Transformer6<? super Object[], ? extends R> zipper) {
        this.sources = array;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(ResultCallback3<? super R> downstream) {
        Subscribable[] array = this.sources;
        int length = array.length;
        // With one source no counting is needed. Its value is mapped straight through the zipper.
        if (length == 1) {
            array[0].subscribe(new SingleMap.MapSingleObserver<>(downstream, new SingleElementZipper()));
            return;
        }
        ZipCoordinator coordinator = new ZipCoordinator(downstream, length, this.zipper);
        // onSubscribe runs before any source is subscribed, so downstream can dispose in time to
        // stop the loop below.
        downstream.onSubscribe(coordinator);
        for (int i = 0; i < length; ++i) {
            if (coordinator.isCancelled()) {
                return;
            }
            Subscribable source = array[i];
            // A null at index i reports an error as that source. Inners before i are disposed, and
            // inners after i, which are not yet subscribed, are disposed as well.
            if (source == null) {
                coordinator.innerError(new NullPointerException("One of the sources is null"), i);
                return;
            }
            source.subscribe(coordinator.inners[i]);
        }
    }

    /**
     * Its own atomic reference holds the upstream Disposable. setOnce and dispose act on that
     * reference, and every event is forwarded to the parent with this observer's index.
     */
    public static final class InnerObserver<T> extends AtomicReference<Disposable> implements ResultCallback3<T> {
        public final int index;
        public final ZipCoordinator<T, ?> parent;

        public InnerObserver(ZipCoordinator<T, ?> zipCoordinator, int n) {
            this.parent = zipCoordinator;
            this.index = n;
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onSuccess(T t) {
            this.parent.innerSuccess(t, this.index);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable e) {
            this.parent.innerError(e, this.index);
        }
    }

    /**
     * Non-static so that it can reach the outer zipper.
     */
    public final class SingleElementZipper implements Transformer6<T, R> {
        @Override
        public R apply(T t) {
            return ObjectHelper.requireNonNull(zipper.apply(new Object[]{t}), "The zipper returned a null value");
        }
    }

    public static final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
        public final ResultCallback3<? super R> downstream;
        public final InnerObserver[] inners;
        public final Transformer6<? super Object[], ? extends R> zipper;
        public final Object[] values;

        public ZipCoordinator(ResultCallback3<? super R> singleObserver, int n, Transformer6<? super Object[], ? extends R> zipper) {
            // the counter holds the number of sources that have not yet succeeded
            super(n);
            this.downstream = singleObserver;
            this.zipper = zipper;
            InnerObserver[] array = new InnerObserver[n];
            int i = 0;
            while (i < n) {
                array[i] = new InnerObserver(this, i);
                ++i;
            }
            this.inners = array;
            this.values = new Object[n];
        }

        /**
         * Disposes every inner except index n, the one that failed. For example, n = 1 of 3
         * disposes inners 0 and 2.
         */
        void disposeExcept(int n) {
            int i;
            InnerObserver[] array = this.inners;
            int length = array.length;
            for (i = 0; i < n; ++i) {
                array[i].dispose();
            }
            for (i = n + 1; i < length; ++i) {
                array[i].dispose();
            }
        }

        public void innerError(Throwable th, int n) {
            // only the first terminal event reaches downstream; later errors go to the global handler
            if (getAndSet(0) > 0) {
                this.disposeExcept(n);
                this.downstream.onError(th);
            } else {
                RxJavaPlugins.onError(th);
            }
        }

        public void innerSuccess(T t, int n) {
            // The value is stored before the decrement, so the call that brings the count to zero
            // finds every slot filled. With three sources the count goes 3, 2, 1, 0, and only the
            // third success runs the zipper.
            this.values[n] = t;
            if (decrementAndGet() == 0) {
                Object result;
                try {
                    // A zipper that throws or returns null ends downstream with onError instead of
                    // onSuccess.
                    result = ObjectHelper.requireNonNull(this.zipper.apply(this.values), "The zipper returned a null value");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    this.downstream.onError(th);
                    return;
                }
                this.downstream.onSuccess((R) result);
            }
        }

        @Override
        public void dispose() {
            // Only a positive count triggers disposal. After an error the count is 0, and later
            // successes decrement it below zero, so they can never reach zero and zip.
            if (this.getAndSet(0) > 0) {
                for (InnerObserver innerObserver : this.inners) {
                    innerObserver.dispose();
                }
            }
        }

        @Override
        public boolean isCancelled() {
            // Also true once every source has succeeded, since the count is then 0.
            return this.get() <= 0;
        }
    }
}
