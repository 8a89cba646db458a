/*
 * Static helpers that act on a CoroutineJob directly, or on the job that a CoroutineContext holds
 * under CoroutineJob.DEFAULT_JOB; the context helpers skip the work when no job is there.
 * Overloads that take a mask null out one argument when their bit is set, then delegate to
 * JobFunctions.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineUtils {

  public static final Disposable2 asCoroutineScope(CoroutineJob job) {
    return new JobImpl(job);
  }

  public static Disposable2
  asCoroutineScope(CoroutineJob job, int mask, Object ignored) {
    // When mask & 1 is set, job is dropped, so JobFunctions.asCoroutineScope receives null.
    if ((mask & 1) != 0) {
      job = null;
    }

    return JobFunctions.asCoroutineScope(job);
  }

  public static final void cancelJob(CoroutineContext
                                             coroutineContext, CancellationException cancellationException) {
    CoroutineJob job = coroutineContext.get(CoroutineJob.DEFAULT_JOB);
    if (job != null) {
      job.cancel(cancellationException);
    }

  }

  public static final void cancelJob(CoroutineJob
                                             coroutineJob, String message, Throwable cause) {
    // The message and cause are combined by CancellationUtils.newCancellation before the job is
    // cancelled.
    coroutineJob.cancel(CancellationUtils.newCancellation(message, cause));
  }

  public static void cancelJob(CoroutineJob coroutineJob, String message, Throwable cause, int mask, Object ignored) {
    // When mask & 2 is set, cause is dropped before delegating.
    if ((mask & 2) != 0) {
      cause = null;
    }

    JobFunctions.cancelJob(coroutineJob, message, cause);
  }

  public static final DisposableHandle withCoroutineContext(CoroutineJob coroutineJob, DisposableHandle disposable) {
    // The disposable is wrapped in DisposeOnCompletion and registered to run when the job
    // completes.
    return coroutineJob.invokeOnCompletion(new DisposeOnCompletion(disposable));
  }

  public static final void cancelChildren(CoroutineContext coroutineContext) {
    CoroutineJob job = coroutineContext.get(CoroutineJob.DEFAULT_JOB);
    if (job != null) {
      JobFunctions.cancelChildren(job);
    }

  }

  public static final void ensureActive(CoroutineJob job) {
    // An inactive job throws its own cancellation exception instead of returning.
    if (!job.isActive()) {
      throw job.getCancellationException();
    }
  }

  public static final boolean isActive(CoroutineContext coroutineContext) {
    CoroutineJob job = coroutineContext.get(CoroutineJob.DEFAULT_JOB);
    // Without a job in the context, this reports true.
    return job != null ? job.isActive() : true;
  }
}
