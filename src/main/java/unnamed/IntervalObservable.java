/*
 * Emits 0, 1, 2 and so on, one value per tick: the first after initialDelay, then one every
 * period, on the given scheduler. Each subscriber gets its own IntervalDisposable, which is both
 * the scheduled task and the handle the subscriber disposes. It goes to onSubscribe before
 * anything is scheduled, and the scheduled resource is attached to it afterwards.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable extends Observable2<Long> {
    public final Scheduler4 scheduler;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler4 scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        IntervalDisposable disposable = new IntervalDisposable(observer);
        observer.onSubscribe(disposable);

        Scheduler4 sch = scheduler;

        // A WorkerScheduler gets its own worker, kept as the resource so that disposal reaches the
        // worker; other schedulers run the task directly.
        if (sch instanceof WorkerScheduler) {
            Scheduler4.Worker worker = sch.createWorker();
            disposable.setResource(worker);
            worker.schedulePeriodically(disposable, initialDelay, period, unit);
        } else {
            Disposable d = sch.schedulePeriodicallyDirect(disposable, initialDelay, period, unit);
            disposable.setResource(d);
        }
    }

    public static final class IntervalDisposable extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        public final Observer<? super Long> observer;
        public long count;

        public IntervalDisposable(Observer<? super Long> observer) {
            this.observer = observer;
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        public void setResource(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            // The count is read and then incremented, so the first tick emits 0 and the third
            // emits 2.
            if (get() != DisposableHelper.DISPOSED) {
                observer.onNext(count++);
            }
        }
    }
}
