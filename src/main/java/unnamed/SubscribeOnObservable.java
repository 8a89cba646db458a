/*
 * Moves the subscription to the source onto a scheduler: downstream gets its disposable at once on
 * the calling thread, and the scheduler runs the real subscribe later. SubscribeOnObserver holds
 * two disposables, the source's in upstream and the scheduled task's in itself, and dispose
 * cancels both. Events pass straight through on whatever thread the source emits them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends Operator2<T, T> {

    public final Scheduler scheduler;

    public SubscribeOnObservable(SourceObservable<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer);

        // onSubscribe comes before scheduling, so downstream can dispose even before the source is
        // subscribed.
        observer.onSubscribe(parent);

        ClickObservable d = scheduler.scheduleDirect(new DisposeTask(parent));

        // Set once; if parent was already disposed, setOnce disposes the task instead, cancelling
        // a subscribe that has not run yet.
        parent.setDisposable(d);
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<ClickObservable> implements Observer<T>, ClickObservable {

        public final Observer<? super T> downstream;

        public final AtomicReference<ClickObservable> upstream;

        public SubscribeOnObserver(Observer<? super T> actual) {
            this.downstream = actual;
            this.upstream = new AtomicReference<ClickObservable>();
        }

        @Override
        public void onSubscribe(ClickObservable d) {
            DisposableHelper.setOnce(upstream, d);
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
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Checks only the scheduled-task slot, which dispose also marks disposed.
            return DisposableHelper.isDisposed(get());
        }

        public void setDisposable(ClickObservable d) {
            DisposableHelper.setOnce(this, d);
        }

    }

    /**
     * Runs on the scheduler and subscribes observer to the source on that thread.
     */
    public final class DisposeTask implements Runnable {
        public final SubscribeOnObserver<T> observer;

        public DisposeTask(SubscribeOnObserver<T> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            source.subscribe(observer);
        }
    }
}
