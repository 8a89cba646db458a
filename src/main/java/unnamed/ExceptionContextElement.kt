/*
 * Coroutine context element holding a throwable, looked up through its companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ExceptionContextElement(val throwable: Throwable) : CoroutineContext.Element {
  override val key: CoroutineContext.Key<*> = Key

  companion object Key : CoroutineContext.Key<ExceptionContextElement>
}
