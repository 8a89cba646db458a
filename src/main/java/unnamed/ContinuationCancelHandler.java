/*
 * When invoked with a Throwable, forwards to cancel, which passes continuation.u applied to
 * getResult() into continuation.H.
 */
package unnamed;

public final class ContinuationCancelHandler extends AbstractTask {
    public final py<?> continuation;

    public ContinuationCancelHandler(py<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void cancel(Throwable cause) {
        py<?> continuation = this.continuation;
        continuation.H(continuation.u(getResult()));
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails this cast with ClassCastException.
        cancel((Throwable) o);
        return gk7.a;
    }
}
