/*
 * Starts suspend lambdas that take a receiver by casting them to their (receiver, continuation)
 * function form and invoking them in the calling thread. startCoroutine hands every outcome of the
 * block to the completion and returns nothing. The two resume intrinsics return to their caller
 * instead: COROUTINE_SUSPENDED when the block suspends or tryResume yields NONE, otherwise the
 * unwrapped state. A failure is thrown, with its stack trace recovered when DebugFlags allow it
 * and the delegate is a StackTraceFrame. The two differ only in how they treat a
 * ContinuationException that names this same continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Runs the block right away in the caller's thread, within the completion's thread context
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // The probed continuation is the one invoked and resumed, while the thread context is still
    // read from the original completion.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The old value returned here must reach restoreThreadContext in the finally block, so the
        // context is restored even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (cause: Throwable) {
        // A synchronous throw from the block goes to the completion as a failure, and the return
        // stops the success path below from resuming it a second time.
        actualCompletion.resumeWith(Result.failure(cause))
        return
    }
    // A suspended block resumes actualCompletion itself later, so resuming it here would deliver
    // the result twice.
    if (value === COROUTINE_SUSPENDED) return
    actualCompletion.resumeWith(Result.success(value as T))
}


public fun <T, R> ResumeContinuation<T>.resumeSafelyIntrinsic(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A throw is wrapped in HandledFailure so it passes through tryResume like any other result
    // instead of escaping at once.
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (cause: Throwable) {
        HandledFailure(cause)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val resumeResult = tryResume(result)
    // NONE is reported to the caller as suspension, so the result arrives later through the
    // continuation.
    if (resumeResult === ResumeStates.NONE) return COROUTINE_SUSPENDED

    if (resumeResult is HandledFailure) {
        val ex = resumeResult.cause
        if (ex is ContinuationException && ex.continuation === this) {
            // This coroutine's own timeout is ignored; only a failure of the block itself is rethrown
            (result as? HandledFailure)?.let { failure ->
                val cause = failure.cause

                if (DebugFlags.recoverStackTraces() && delegate is StackTraceFrame) {
                    throw cause.recoverStackTrace(delegate as StackTraceFrame)
                }

                throw cause
            }
            // The block succeeded here, so its raw result is returned as is, without
            // ResumeStates.unwrap.
            return result
        }
        if (DebugFlags.recoverStackTraces() && delegate is StackTraceFrame) {
            throw ex.recoverStackTrace(delegate as StackTraceFrame)
        }

        throw ex
    }
    // Any other state is unwrapped to the plain value before it is returned.
    return ResumeStates.unwrap(resumeResult)
}

/**
 * Same path as resumeSafelyIntrinsic, except that every HandledFailure from tryResume is rethrown
 * without checking which continuation it names.
 */
public fun <T, R> ResumeContinuation<T>.resumeAwaitingIntrinsic(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (cause: Throwable) {
        HandledFailure(cause)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val resumeResult = tryResume(result)
    if (resumeResult === ResumeStates.NONE) return COROUTINE_SUSPENDED

    if (resumeResult is HandledFailure) {
        if (DebugFlags.recoverStackTraces() && delegate is StackTraceFrame) {
            throw resumeResult.cause.recoverStackTrace(delegate as StackTraceFrame)
        }
        throw resumeResult.cause
    }
    return ResumeStates.unwrap(resumeResult)
}
