/*
 * Runs a Callable yielding a LottieResult either at once on the calling thread or on the shared
 * cached thread pool, and accepts only one result. setResult posts to the main looper, which calls
 * the success listeners with the value or the failure listeners with the exception. Listeners
 * added after a result exists are also called at once on the adding thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * This work can be done on a background thread using {@link #executor}.
 *
 * The success or failure will be dispatched back to the main thread
 * and listeners will be notified.
 *
 * See {@link #setResult(LottieResult)}.
 *
 * @see LottieResult
 */
public class LottieTask<T> {

    public static Executor executor = Executors.newCachedThreadPool();

    public final Set<ValueSink<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ValueSink<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * volatile so the main-thread runnable and the synchronized add methods see a result written
     * by a pool thread; null means no result yet.
     */
    public volatile LottieResult<T> value = null;

    public LottieTask(Callable<LottieResult<T>> callable) {
        this(callable, false);
    }

    public LottieTask(Callable<LottieResult<T>> callable, boolean runNow) {
        if (runNow) {
            try {
                // Any exception from call becomes a failure result instead of escaping the
                // constructor.
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new LottieResult<T>(e));
            }
        } else {
            executor.execute(new LottieFutureTask(callable));
        }
    }

    public class LottieFutureTask extends FutureTask<LottieResult<T>> {

        public LottieFutureTask(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            // A cancelled future leaves the task without a result, so no listener is called.
            if (isCancelled()) {
                return;
            }

            try {
                // done runs after the computation ends, so get returns at once; an exception from
                // the callable arrives wrapped in ExecutionException and becomes the failure.
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                setResult(new LottieResult<T>(e));
            }
        }
    }

    public synchronized LottieTask<T> addSuccessListener(ValueSink<T> valueSink) {
        // The listener is also kept, so if it is added after setResult but before the posted
        // runnable runs, it receives the value twice.
        if (value != null && value.getValue() != null) {
            valueSink.accept(value.getValue());
        }
        successListeners.add(valueSink);
        return this;
    }

    public synchronized LottieTask<T> removeSuccessListener(ValueSink<T> valueSink) {
        successListeners.remove(valueSink);
        return this;
    }

    public synchronized LottieTask<T> addFailureListener(ValueSink<Throwable> valueSink) {
        if (value != null && value.getException() != null) {
            valueSink.accept(value.getException());
        }
        failureListeners.add(valueSink);
        return this;
    }

    public synchronized LottieTask<T> removeFailureListener(ValueSink<Throwable> valueSink) {
        failureListeners.remove(valueSink);
        return this;
    }

    public final void setResult(LottieResult<T> result) {
        if (value != null) {
            // The first result stays; a second call throws instead of replacing it.
            throw new IllegalStateException("A task may only be set once.");
        }
        value = result;
        notifyListeners();
    }

    public final synchronized void notifySuccessListeners(T value) {
        // Iterates over a copy of the listeners.
        List<ValueSink<T>> listeners = new ArrayList<>(successListeners);
        // The copy lets a listener add or remove listeners while being called without breaking the
        // loop.
        for (ValueSink<T> l : listeners) {
            l.accept(value);
        }
    }

    public final synchronized void notifyFailureListeners(Throwable e) {
        // Iterates over a copy of the listeners.
        List<ValueSink<Throwable>> listeners = new ArrayList<>(failureListeners);
        // With no failure listener the exception is only logged as a warning, not rethrown.
        if (listeners.isEmpty()) {
            Logger.warning("Lottie encountered an error but no failure listener was added:", e);
            return;
        }

        for (ValueSink<Throwable> l : listeners) {
            l.accept(e);
        }
    }

    public final void notifyListeners() {
        // Listeners are called on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (value == null) {
                    return;
                }

                LottieResult<T> result = value;
                // Any result without a value is treated as a failure, even if its exception is
                // null.
                if (result.getValue() != null) {
                    notifySuccessListeners(result.getValue());
                } else {
                    notifyFailureListeners(result.getException());
                }
            }
        });
    }
}
