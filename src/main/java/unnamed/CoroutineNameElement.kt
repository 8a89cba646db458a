/*
 * Coroutine context element carrying a name string; equality and hash use only the name, and it
 * prints as CoroutineName(name).
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineNameElement(val name: String) : AbstractCoroutineContextElement(Key) {

  /**
   * One shared key, so a context holds at most one such element.
   */
  companion object Key : CoroutineContext.Key<CoroutineNameElement>

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoroutineNameElement) return false

    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }

  override fun toString(): String = "CoroutineName($name)"
}
