/*
 * Adapts a Runnable into a ScheduledTask due at a nanosecond time on a queue. Running the task
 * invokes the runnable and then always calls the queue's afterTask.
 */
package unnamed;

public final class WrappedTask extends ScheduledTask {
    public final Runnable runnable;

    public WrappedTask(Runnable runnable, long atNanos, TaskQueue taskQueue) {
        super(atNanos, taskQueue);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            // Being in the finally block, afterTask runs even when the runnable throws, and the
            // exception still propagates to the caller.
            this.taskQueue.afterTask();
        }
    }

    @Override
    public String toString() {
        // Builds text such as Task[Name@hexaddress, atNanos, queue] from the runnable's simple
        // name and hex address.
        StringBuilder builder = new StringBuilder();
        builder.append("Task[");
        builder.append(ObjectDescriptions.getClassSimpleName(this.runnable));
        builder.append('@');
        builder.append(ObjectDescriptions.getHexAddress(this.runnable));
        builder.append(", ");
        builder.append(this.atNanos);
        builder.append(", ");
        builder.append(this.taskQueue);
        builder.append(']');
        return builder.toString();
    }
}
