/*
 * Abstract step that produces a StateSnapshot from data sources, track groups, a media period id
 * and a timeline, and reports completion to an attached Callback. getContext expects attach to
 * have supplied a context first, and notifyCallback does nothing when no callback is attached. By
 * default an operation is not interruptible, starts in INITIAL and ignores state changes.
 */
package unnamed;

public abstract class Operation {
    public Callback callback;
    public OperationContext context;

    public interface Callback {
        void onFinished();
    }

    public abstract void handleResult(Object obj);

    public boolean isInterruptible() {
        return false;
    }

    public void onStateChanged(OperationState state) {
    }

    public final void attach(Callback listener, OperationContext context) {
        this.callback = listener;
        this.context = context;
    }

    public final OperationContext getContext() {
        return (OperationContext) Preconditions.checkNotNull(this.context);
    }

    public OperationState getInitialState() {
        return OperationState.INITIAL;
    }

    public final void notifyCallback() {
        if (this.callback != null) {
            this.callback.onFinished();
        }
    }

    public abstract StateSnapshot execute(WorkoutSource[] dataSources, TrackGroupArray trackGroups, MediaPeriodId mediaPeriodId, Timeline timeline) throws PlaybackError2;
}
