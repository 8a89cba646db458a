/*
 * Job handler that turns down every child cancellation: childCancelled always returns false.
 */
package unnamed;

public final class ErrorIgnoringHandler extends JobHandler {
    public ErrorIgnoringHandler(CoroutineJob handle) {
        super(handle);
    }

    @Override
    public boolean childCancelled(Throwable error) {
        return false;
    }
}
