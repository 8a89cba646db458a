/*
 * Runs TaskProcessor.process on its processor and input, then calls complete with the input's
 * value, in that order.
 */
package unnamed;

public final class TaskRunnable implements Runnable
{
    public final TaskProcessor processor;
    public final TaskInput input;

    public TaskRunnable(final TaskProcessor processor, final TaskInput input)
    {
        this.processor = processor;
        this.input = input;
    }

    @Override
    public final void run()
    {
        TaskProcessor.process(this.processor, this.input);
        this.processor.complete(this.input.value);
    }
}
