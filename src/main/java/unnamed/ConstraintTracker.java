/*
 * Tracks a value of type T for a set of listeners. The first listener causes an initial readState
 * and onListenerAdded, and removing the last listener causes onListenerRemoved. setState schedules
 * a task on an executor that calls a on a snapshot of the listeners. addListener, removeListener
 * and setState each hold lock while they change listeners or state.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger2.createTag("ConstraintTracker");

    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();

    public final Object lock = new Object();

    public T state;

    public final Context context;
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T readState();

    /**
     * Adding the same listener again does nothing, not even a callback. The first listener reads
     * and logs the initial state before onListenerAdded runs, while later listeners are given the
     * cached state through a.
     */
    public void addListener(final ConstraintListener<T> listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    state = readState();
                    final Logger2 logger = Logger2.get();
                    final String tag = TAG;
                    final String format = String.format("%s: initial state = %s",
                            getClass().getSimpleName(), state);
                    logger.log(tag, format);
                    onListenerAdded();
                }

                listener.a(state);
            }
        }
    }

    public void removeListener(final ConstraintListener<T> constraintListener) {
        synchronized (lock) {
            if (listeners.remove(constraintListener) && listeners.isEmpty()) {
                onListenerRemoved();
            }
        }
    }

    public void setState(final T state) {
        synchronized (lock) {
            // Skips the update when the new value is the same reference or equal. Null to null is
            // skipped, and any change to or from null goes through.
            if (this.state != state && (this.state == null || !this.state.equals(state))) {
                this.state = state;
                // The listeners are copied so that adds or removes after this point do not change
                // this dispatch.
                final List<ConstraintListener<T>> list = new ArrayList<>(listeners);

                taskExecutor.a().execute(new Runnable() {

                    @Override
                    public void run() {

                        for (final ConstraintListener<T> constraintListener : list) {

                            // Reads the state field when the task runs, so if setState is called
                            // again before then, these listeners get the newer value.
                            constraintListener.a(ConstraintTracker.this.state);

                        }
                    }
                });
            }
        }
    }

    public abstract void onListenerAdded();
    public abstract void onListenerRemoved();
}
