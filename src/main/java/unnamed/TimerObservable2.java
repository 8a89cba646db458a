/*
 * Emits a single 0 after the delay on the given scheduler, then completes. The subscriber receives
 * the TimerDisposable through onSubscribe before the task is scheduled. The scheduler's handle is
 * stored in it afterwards, so disposal can cancel the pending run.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable2 extends Observable2<Long> {
    public final Scheduler4 scheduler;
    public final long delay;
    public final TimeUnit unit;

    public TimerObservable2(long delay, TimeUnit unit, Scheduler4 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerDisposable disposable = new TimerDisposable(observer);
        observer.onSubscribe(disposable);

        Disposable d = scheduler.scheduleDirect(disposable, delay, unit);

        disposable.setResource(d);
    }

    public static final class TimerDisposable extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        public final Observer<? super Long> observer;

        public TimerDisposable(Observer<? super Long> observer) {
            this.observer = observer;
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            // Once disposed, neither the value nor completion is sent. After emitting, the
            // reference to the scheduled task is swapped for EmptyComponent.INSTANCE before
            // onComplete.
            if (!isDisposed()) {
                observer.onNext(0L);
                lazySet(EmptyComponent.INSTANCE);
                observer.onComplete();
            }
        }

        public void setResource(Disposable d) {
            DisposableHelper.replace(this, d);
        }
    }
}
