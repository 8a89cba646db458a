/*
 * Base for named units of work that may belong to at most one TaskQueue; attachToQueue accepts the
 * same queue again but raises an error if a different queue is already set.
 */
package unnamed

internal abstract class Task(
    val name: String,
    val daemon: Boolean = true
) {
    var queue: TaskQueue? = null

    abstract fun runOnce(): Long

    var nextExecuteNanos: Long = -1

    fun attachToQueue(queue: TaskQueue) {
        if (this.queue === queue) return
        if (this.queue != null) error("task is in multiple queues")
        this.queue = queue
    }

    override fun toString() = name
}
