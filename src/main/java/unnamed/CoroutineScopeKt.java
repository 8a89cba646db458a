/*
 * Static helpers that build, cancel and query coroutine scopes through the job held in the scope's
 * context. createScope makes sure a job is present, cancelScope throws when there is none, and
 * isActive treats a scope without a job as active. The $default variants set the parameters
 * flagged in the mask to null, then call the full method.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class CoroutineScopeKt {

  public static final CoroutineScope createScope(CoroutineContext context) {
    // A context that already holds a job is kept as it is; otherwise a new default job is added,
    // so the scope can be cancelled.
    return new ContextScope(context.get(CoroutineJob.DEFAULT_JOB) != null ? context : context.plus(JobBuilders.createJob$default(null, 1, null)));
  }

  public static void cancel$default(CoroutineScope coroutineScope, String message, Throwable cause, int i, Object obj) {
    // Mask bit 2 marks an omitted cause, which becomes null; the message is passed through
    // unchanged.
    if ((i & 2) != 0) {
      cause = null;
    }
    cancel(coroutineScope, message, cause);
  }

  public static final void cancel(CoroutineScope coroutineScope, String message, Throwable cause) {
    cancelScope(coroutineScope, CancellationUtils.newCancellation(message, cause));
  }

  public static void cancelScope$default(CoroutineScope coroutineScope, CancellationException cancellationException, int i, Object obj) {
    if ((i & 1) != 0) {
      cancellationException = null;
    }
    cancelScope(coroutineScope, cancellationException);
  }

  public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
    CoroutineJob coroutineJob = coroutineScope.getCoroutineContext().get(CoroutineJob.DEFAULT_JOB);
    if (coroutineJob == null) {
      throw new IllegalStateException(Intrinsics.stringPlus("Scope cannot be cancelled because it does not have a job: ", coroutineScope).toString());
    }
    coroutineJob.cancel(cancellationException);
  }

  public static final CoroutineScope createMainScope() {
    return new ContextScope(SupervisorJobBuilders.createSupervisorJob$default(null, 1, null).plus(Dispatchers.getMain()));
  }

  public static final boolean isActive(CoroutineScope coroutineScope) {
    CoroutineJob coroutineJob = coroutineScope.getCoroutineContext().get(CoroutineJob.DEFAULT_JOB);
    // With no job, nothing can cancel the scope, so it reports itself active.
    if (coroutineJob == null) {
      return true;
    }
    return coroutineJob.isActive();
  }

  public static final <R> Object coroutineScope(BiFunction<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> biFunction, Continuation<? super R> continuation) {
    ResumeContinuation scopeContinuation = new ResumeContinuation<>(continuation.getContext(), continuation);
    Object result = CoroutineHelpersKt.resumeAwaiting(scopeContinuation, scopeContinuation, biFunction);
    // The exit is traced only when the block suspends; a direct result skips the trace.
    if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
      ContinuationSupport.traceExit(continuation);
    }
    return result;
  }

}
