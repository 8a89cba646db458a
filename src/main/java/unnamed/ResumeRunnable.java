package unnamed;

import kotlin.Unit;

public final class ResumeRunnable implements Runnable {

    public final ContinuationCallback<Unit> continuation;
    public final AbstractDispatcher scope;

    public ResumeRunnable(AbstractDispatcher scope, ContinuationCallback<? super Unit> continuation) {
        this.scope = scope;
        // This unchecked cast holds because the continuation is only ever given
        // Unit.INSTANCE.
        this.continuation = (ContinuationCallback<Unit>) continuation;
    }

    @Override
    public void run() {
        // Resumes the continuation directly on the thread that runs this runnable.
        this.continuation.resumeUndispatched(scope, Unit.INSTANCE);
    }
}
