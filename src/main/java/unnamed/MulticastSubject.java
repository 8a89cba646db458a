/*
 * Hot subject that passes each onNext to the observers present at that moment and replays only the
 * terminal event to late subscribers. Observers live in an array held in an AtomicReference and
 * replaced by copy-on-write compare-and-set loops, so adding, removing and emitting take no locks.
 * Termination swaps in the TERMINATED sentinel. After that, adds fail and new subscribers get the
 * stored error or completion at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubject<T> extends Subject<T> {
    /**
     * Both sentinels are empty arrays told apart by identity only: TERMINATED marks a finished
     * subject, and EMPTY marks a live one with no observers.
     */
    public static final SubjectDisposable[] TERMINATED = new SubjectDisposable[0];
    public static final SubjectDisposable[] EMPTY = new SubjectDisposable[0];

    /**
     * Set before observers becomes TERMINATED. A late subscriber that finds TERMINATED gets
     * onError with this value, or onComplete when it is null.
     */
    public Throwable error;
    public final AtomicReference<SubjectDisposable<T>[]> observers = new AtomicReference<>(EMPTY);

    /**
     * Creates a new subject.
     * @param <T> the value type
     * @return the new subject
     */
    public static <T> MulticastSubject<T> create() {
        return new MulticastSubject<>();
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        SubjectDisposable<T> ps = new SubjectDisposable<>(t, this);
        // onSubscribe runs before the add, so the observer can dispose during it. A disposal that
        // comes before the add finds nothing to remove, which is why removal is repeated below.
        t.onSubscribe(ps);
        if (addObserver(ps)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.isDisposed()) {
                removeObserver(ps);
            }
        } else {
            Throwable ex = error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    @Override
    public void onComplete() {
        if (observers.get() == TERMINATED) {
            return;
        }
        // getAndSet hands the live array to only one caller; a racing second terminal call gets
        // the empty TERMINATED array and signals no one.
        for (SubjectDisposable<T> ps : observers.getAndSet(TERMINATED)) {
            ps.onComplete();
        }
    }

    public boolean addObserver(SubjectDisposable<T> ps) {
        for (;;) {
            SubjectDisposable<T>[] a = observers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            @SuppressWarnings("unchecked")
            SubjectDisposable<T>[] b = new SubjectDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            // A failed compareAndSet means another thread replaced the array, so the loop rereads
            // it and copies again.
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (observers.get() == TERMINATED) {
            d.dispose();
        }
    }

    public void removeObserver(SubjectDisposable<T> ps) {
        for (;;) {
            SubjectDisposable<T>[] a = observers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int n = a.length;

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            SubjectDisposable<T>[] b;
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new SubjectDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                // Example: removing index 1 from [a, b, c] copies a, then copies c into slot 1,
                // giving [a, c].
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (observers.get() == TERMINATED) {
            RxJavaPlugins.onError(t);
            return;
        }
        error = t;
        for (SubjectDisposable<T> ps : observers.getAndSet(TERMINATED)) {
            ps.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates a snapshot, so observers added during the loop miss this value. After
        // termination the array is empty and nothing is sent.
        for (SubjectDisposable<T> ps : observers.get()) {
            ps.onNext(t);
        }
    }

    public static final class SubjectDisposable<T> extends AtomicBoolean implements Disposable {

        public final Observer<? super T> downstream;
        public final MulticastSubject<T> parent;

        public SubjectDisposable(Observer<? super T> actual, MulticastSubject<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        public void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        public void onError(Throwable t) {
            // An error that arrives after disposal goes to RxJavaPlugins.onError rather than being
            // dropped.
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                downstream.onError(t);
            }
        }

        public void onNext(T t) {
            if (!get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void dispose() {
            // The flag flips only once, so repeated dispose calls remove the observer a single
            // time.
            if (compareAndSet(false, true)) {
                parent.removeObserver(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
