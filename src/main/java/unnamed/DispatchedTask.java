/*
 * Resumes one coroutine continuation from a task queue: run() unwraps the delegate as a
 * DispatchedContinuation, installs its thread context, takes the pending state from the subclass
 * and resumes with either a value or a failure. Subclasses supply getDelegate and takeState and
 * can override extractException, unboxState and handleException to change how that state is read.
 * Afterwards the queue is reset, whether the resume succeeded or threw, and a throwable from
 * either step is reported through handleFatalException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class DispatchedTask<T> extends ScheduledTask {
    /**
     * Set at construction. With debug assertions on, run() rejects -1, and isCancellableMode
     * decides whether an inactive job turns the resume into a failure.
     */
    public int resumeMode;

    /**
     * Does nothing by default. run() calls it only when an inactive job cancels the resume, just
     * before resuming with that cancellation.
     */
    public void handleException(Object state, Throwable exception) {
    }

    public abstract Continuation<T> getDelegate();

    /**
     * Only a HandledFailure yields its cause. Any other state, null included, gives null and is
     * then treated as a plain value.
     */
    public Throwable extractException(Object state) {
        if (!(state instanceof HandledFailure)) {
            state = null;
        }
        HandledFailure handledFailure = (HandledFailure) state;
        if (handledFailure != null) {
            return handledFailure.cause;
        }
        return null;
    }

    /**
     * The cast is unchecked, so a wrong type is not caught here.
     */
    public <T> T unboxState(Object state) {
        return (T) state;
    }

    public abstract Object takeState();

    @Override
    public final void run() {
        if (DebugFlags.isAssertionsEnabled()) {
            if (this.resumeMode == -1) {
                throw new AssertionError();
            }
        }
        // Read before the try so that both the normal path and the failure path reset the same
        // queue.
        TaskQueue queue = this.queue;
        try {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) getDelegate();
            Continuation continuation = dispatchedContinuation.continuation;
            Object obj = dispatchedContinuation.value;
            AppCoroutineContext context = continuation.getContext();
            Object threadContext = ThreadContextKt.updateThreadContext(context, obj);
            UndispatchedCoroutine undispatchedCoroutine = null;
            // Only a defined thread context gets an UndispatchedCoroutine. Its
            // shouldRestoreContext later decides whether the finally block puts the context back.
            if (threadContext != ThreadContextKt.UNDEFINED) {
                undispatchedCoroutine = UndispatchedCoroutineKt.startUndispatched(continuation, context, threadContext);
            }
            try {
                AppCoroutineContext context2 = continuation.getContext();
                Object takeState = takeState();
                Throwable extractException = extractException(takeState);
                // The job is fetched only for a plain value in a cancellable mode. A
                // HandledFailure state or a non-cancellable mode leaves it null, so the resume
                // goes ahead without an activity check.
                CoroutineJob coroutineJob = (extractException != null || !DispatchedTaskKt.isCancellableMode(this.resumeMode)) ? null : context2.get(CoroutineJob.DEFAULT_JOB);
                Object resumeResult;
                if (coroutineJob == null || coroutineJob.isActive()) {
                    if (extractException != null) {
                        Result3.Companion companion3 = Result3.Companion;
                        resumeResult = Result3.wrap(ResultKt.createFailure(extractException));
                    } else {
                        Object value = unboxState(takeState);
                        Result3.Companion companion5 = Result3.Companion;
                        resumeResult = Result3.wrap(value);
                    }
                } else {
                    // The job is inactive, so the taken state is replaced by the job's
                    // cancellation exception, and that exception becomes the resume failure.
                    Throwable cancellationException = coroutineJob.getCancellationException();
                    handleException(takeState, cancellationException);
                    Result3.Companion companion2 = Result3.Companion;
                    if (DebugFlags.isStackTraceRecoveryEnabled() && (continuation instanceof CoroutineStackFrame)) {
                        cancellationException = StackTraceRecoveryKt.recoverStackTrace(cancellationException, (CoroutineStackFrame) continuation);
                    }
                    resumeResult = Result3.wrap(ResultKt.createFailure(cancellationException));
                }
                continuation.resumeWith(resumeResult);
                Unit unit = Unit.INSTANCE;
            } finally {
                if (undispatchedCoroutine == null || undispatchedCoroutine.shouldRestoreContext()) {
                    ThreadContextKt.restoreThreadContext(context, threadContext);
                }
            }
        } catch (Throwable th) {
            // Any throwable from resuming or from context handling lands here. The queue is still
            // reset, and a failing reset is passed as the second exception rather than hiding the
            // first.
            Object createFailure;
            try {
                Result3.Companion companion6 = Result3.Companion;
                queue.reset();
                createFailure = Result3.wrap(Unit.INSTANCE);
            } catch (Throwable th2) {
                Result3.Companion companion7 = Result3.Companion;
                createFailure = Result3.wrap(ResultKt.createFailure(th2));
            }
            handleFatalException(th, Result3.exceptionOrNull(createFailure));
            return;
        }
        Object afterTaskResult;
        try {
            Result3.Companion companion8 = Result3.Companion;
            queue.reset();
            afterTaskResult = Result3.wrap(Unit.INSTANCE);
        } catch (Throwable th3) {
            Result3.Companion companion9 = Result3.Companion;
            afterTaskResult = Result3.wrap(ResultKt.createFailure(th3));
        }
        handleFatalException(null, Result3.exceptionOrNull(afterTaskResult));
    }

    public final void handleFatalException(Throwable th, Throwable th2) {
        // Nothing is reported when both are null. When both are present, the task's throwable th
        // is the one that gets wrapped.
        if (!(th == null && th2 == null)) {
            if (!(th == null || th2 == null)) {
                Exceptions.closeFinally(th, th2);
            }
            if (th == null) {
                th = th2;
            }
            String stringBuilder = "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
            Intrinsics.checkNotNull(th);
            CoroutineExceptions.handle(getDelegate().getContext(), new BridgeError(stringBuilder, th));
        }
    }

    public DispatchedTask(int i) {
        this.resumeMode = i;
    }
}
