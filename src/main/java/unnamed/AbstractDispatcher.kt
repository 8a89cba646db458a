package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base class that shall be extended by all dispatchers.
 */
public abstract class AbstractDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

  /**
   * Key of this dispatcher in a coroutine context.
   */
  @OptIn(ExperimentalStdlibApi::class)
  public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, AbstractDispatcher>(
      ContinuationInterceptor,
      { it as? AbstractDispatcher })

  /**
   * Dispatches execution of a runnable [block] onto another thread in the given [context].
   */
  public abstract fun dispatch(context: CoroutineContext, block: Runnable)

  /**
   * Dispatches [block] for a yield; by default the same as [dispatch].
   */
  open fun dispatchYield(context: CoroutineContext, block: Runnable) =
      dispatch(context, block)

  /**
   * Returns whether execution should be handed to [dispatch]; always `true` by default.
   */
  open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

  /**
   * Every continuation is wrapped so that resuming goes through dispatch. It is final so
   * subclasses cannot skip this.
   */
  final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
      DispatchedContinuation(this, continuation)

  /**
   * Assumes the continuation came from interceptContinuation above; any other type throws
   * ClassCastException.
   */
  final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
    (continuation as DispatchedContinuation<*>).release()
  }

  override fun toString(): String = "${this.classSimpleName}@$hexAddress"
}
