/*
 * Shares one upstream subscription among many observers. Observers attach to the current
 * PublishSubscriber, and connect subscribes that PublishSubscriber to the source once. The
 * subscribers reference holds the current PublishSubscriber, which keeps its observers in a
 * copy-on-write array that is swapped by compare-and-set. After the upstream errors or completes,
 * the array becomes TERMINATED, so observers that arrive late get the stored error or completion
 * at once. The next connect replaces a terminated or disposed PublishSubscriber with a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedSourcePublisher<T> extends ConnectableObservable<T> implements ResettableConnectable {

    /**
     * Null until the first subscribe or connect; remove and dispose reset it to null, so the next
     * call creates a new PublishSubscriber.
     */
    public final AtomicReference<PublishSubscriber<T>> subscribers;
    public final SourceObservable<T> source;

    public SharedSourcePublisher(SourceObservable<T> source) {
        this.source = source;
        subscribers = new AtomicReference<>();
    }

    @Override
    public void subscribeActual(final Observer<? super T> t) {
        PublishSubscriber<T> ps;
        // The CAS loop makes concurrent first subscribers agree on one PublishSubscriber: a thread
        // that loses the race retries and takes the winner's.
        for (;;) {
            ps = subscribers.get();

            if (ps == null) {
                final PublishSubscriber<T> u = new PublishSubscriber<>(subscribers);
                if (!subscribers.compareAndSet(null, u)) {
                    continue;
                }
                ps = u;
            }
            break;
        }

        InnerSubscription<T> inner = new InnerSubscription<>(t, ps);
        t.onSubscribe(inner);

        // add fails only once the array is TERMINATED, and then the observer gets the stored
        // error, or onComplete if there is none. An observer that disposed during onSubscribe was
        // still added, so it is removed right away.
        if (ps.add(inner)) {
            if (inner.isDisposed()) {
                ps.remove(inner);
            }
        } else {
            Throwable ex = ps.error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    @Override
    public void connect(Consumer2<? super Disposable> connection) {
        PublishSubscriber<T> ps;

        for (;;) {
            ps = subscribers.get();

            // Unlike subscribeActual, connect also replaces a PublishSubscriber that is disposed
            // or terminated, which lets a new connection start.
            if (ps == null || ps.isDisposed()) {
                final PublishSubscriber<T> u = new PublishSubscriber<>(subscribers);
                if (!subscribers.compareAndSet(ps, u)) {
                    continue;
                }
                ps = u;
            }
            break;
        }

        // The plain get() avoids a CAS when already connected. Only the caller that flips
        // connected to true subscribes to the source; later connects just hand out the disposable.
        boolean doConnect = !ps.connected.get() && ps.connected.compareAndSet(false, true);

        try {
            // The callback gets the PublishSubscriber as its disposable before the source is
            // subscribed, so the caller holds it before any item the source emits synchronously.
            connection.accept(ps);
        } catch (Throwable ex) {
            Exceptions.checkFatal(ex);
            throw ExceptionHelper.wrap(ex);
        }
        if (doConnect) {
            source.subscribe(ps);
        }
    }

    @Override
    public void remove(Disposable disposable) {
        final PublishSubscriber<T> subscriber = (PublishSubscriber<T>) disposable;
        // The reference is cleared only if it still points at this subscriber, so a newer one
        // installed in the meantime is kept.
        subscribers.compareAndSet(subscriber, null);
    }

    public static final class PublishSubscriber<T> extends AtomicReference<InnerSubscription<T>[]> implements Observer<T>, Disposable {

        /**
         * These are two distinct empty arrays: identity, not content, tells an idle subscriber
         * from a terminated one.
         */
        public static final InnerSubscription[] EMPTY = new InnerSubscription[0];
        public static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

        public final AtomicReference<Disposable> upstream;
        public final AtomicBoolean connected = new AtomicBoolean();
        public final AtomicReference<PublishSubscriber<T>> parent;
        public Throwable error;

        public PublishSubscriber(AtomicReference<PublishSubscriber<T>> parent) {
            this.parent = parent;
            upstream = new AtomicReference<>();
            lazySet(EMPTY);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.set(upstream, d);
        }

        @Override
        public void onNext(T t) {
            InnerSubscription<T>[] as = get();
            // Iterates over a snapshot, so observers added or removed during delivery take effect
            // from the next item.
            for (InnerSubscription<T> as1 : as) {
                as1.downstream.onNext(t);
            }
        }

        @Override
        public void onError(final Throwable t) {
            // The error is written before the array becomes TERMINATED, which is the signal
            // subscribeActual uses to read it.
            error = t;
            // The upstream is marked as done without being disposed, because it has already
            // terminated.
            upstream.lazySet(DisposableHelper.DISPOSED);

            // getAndSet hands the final event to exactly the observers present at that moment and
            // makes every later add fail.
            for (InnerSubscription<T> as : getAndSet(TERMINATED)) {
                as.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            upstream.lazySet(DisposableHelper.DISPOSED);
            for (InnerSubscription<T> as : getAndSet(TERMINATED)) {
                as.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // dispose sends no terminal event to the observers: they stop getting items but
            // receive neither onError nor onComplete.
            getAndSet(TERMINATED);
            parent.compareAndSet(PublishSubscriber.this, null);
            DisposableHelper.dispose(upstream);
        }

        @Override
        public boolean isDisposed() {
            return get() == TERMINATED;
        }

        public boolean add(InnerSubscription<T> inner) {
            InnerSubscription<T>[] c;
            InnerSubscription<T>[] u;
            for (;;) {
                c = get();
                //noinspection ArrayEquality
                if (c == TERMINATED) {
                    return false;
                }
                int len = c.length;
                // Each add copies the array into one that is one slot longer; for example, with
                // two observers the new array has three, with the newcomer last. A failed CAS
                // rebuilds the copy from the latest array.
                u = new InnerSubscription[len + 1];
                System.arraycopy(c, 0, u, 0, len);
                u[len] = inner;

                if (compareAndSet(c, u)) {
                    return true;
                }
            }
        }

        public void remove(InnerSubscription<T> inner) {
            for (;;) {
                InnerSubscription<T>[] c = get();
                int len = c.length;
                // Both EMPTY and TERMINATED have length 0, so removing from an idle or terminated
                // subscriber does nothing.
                if (len == 0) {
                    return;
                }
                int j = -1;

                for (int i = 0; i < len; i++) {
                    if (c[i] == inner) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }
                // Removing the last observer reuses EMPTY; otherwise the array is copied around
                // index j, for example removing index 1 of [a, b, c] gives [a, c].
                InnerSubscription<T>[] u = EMPTY;
                if (len != 1) {
                    u = new InnerSubscription[len - 1];
                    System.arraycopy(c, 0, u, 0, j);
                    System.arraycopy(c, j + 1, u, j, len - j - 1);
                }
                if (compareAndSet(c, u)) {
                    return;
                }
            }
        }

    }

    /**
     * Holds its PublishSubscriber as the atomic value, so getAndSet(null) in dispose calls remove
     * at most once, even when dispose is called repeatedly or concurrently.
     */
    public static final class InnerSubscription<T> extends AtomicReference<PublishSubscriber<T>> implements Disposable {

        public final Observer<? super T> downstream;

        public InnerSubscription(Observer<? super T> downstream, PublishSubscriber<T> parent) {
            this.downstream = downstream;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            PublishSubscriber<T> parent = getAndSet(null);
            if (parent != null) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }
}
