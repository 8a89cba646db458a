package unnamed;

public final class ResumeRunnable implements Runnable {

    public final ContinuationCallback<VoidResult> continuation;
    public final AbstractDispatcher scope;

    public ResumeRunnable(AbstractDispatcher scope, ContinuationCallback<? super VoidResult> continuation) {
        this.scope = scope;
        // This unchecked cast holds because the continuation is only ever given
        // VoidResult.INSTANCE.
        this.continuation = (ContinuationCallback<VoidResult>) continuation;
    }

    @Override
    public void run() {
        // Resumes the continuation directly on the thread that runs this runnable.
        this.continuation.resumeUndispatched(scope, VoidResult.INSTANCE);
    }
}
