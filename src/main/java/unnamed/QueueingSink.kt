/*
 * Decouples callers of write from the delegate: writes only enqueue, and a coroutine launched by
 * start() drains the queue and forwards each message to the delegate, pausing 25 ms between
 * writes. Copies of a message written again before it is delivered collapse into one delivery. For
 * example, writing "a" twice leaves the queue holding [a, a] and the set holding {a}. The first
 * take clears "a" from the set and returns it, and the second take finds it gone and skips it.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QueueingSink(
  private val delegate: MessageWriter,
  private val scope: CoroutineScope,
) : MessageWriter {

  private val queue = UniqueQueue()

  /**
   * Backed by ConcurrentHashMap keys, so add is idempotent and remove reports whether this call
   * was the one that cleared the element.
   */
  class UniqueSet<T : Any> {
    private val map = ConcurrentHashMap<T, Unit>()

    fun add(element: T) {
      map[element] = Unit
    }

    fun remove(element: T): T? {
      return if (map.remove(element) == null) {
        null
      } else {
        element
      }
    }
  }

  class UniqueQueue {

    private val queue: LinkedBlockingQueue<String> = LinkedBlockingQueue<String>()
    private val uniqueSet = UniqueSet<String>()

    fun enqueue(message: String) {
      uniqueSet.add(message)
      queue.put(message)
    }

    /**
     * Suspends the caller while an IO thread blocks on take() until a message arrives. The loop
     * repeats only when the taken copy was already delivered.
     */
    suspend fun get(): String {
      while (true) {
        if (!coroutineContext.isActive) {
          throw CancellationException()
        }

        val message = withContext(Dispatchers.IO) {
          queue.take()
        }

        // Extra copies of a message queued while it was still pending are skipped
        if (uniqueSet.remove(message) == null) {
          continue
        }

        return message
      }
    }


  }

  override fun write(message: String) {
    queue.enqueue(message)
  }

  /**
   * Nothing reaches the delegate until this is called; messages written earlier stay queued and
   * are delivered once the loop starts.
   */
  fun start() {
    scope.launch(Dispatchers.IO) {
      while (isActive) {
        val message = queue.get()
        delegate.write(message)
        delay(25L)
      }
    }
  }
}
