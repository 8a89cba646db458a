/*
 * Sink that passes every write, flush, timeout and close call straight to a wrapped sink.
 * Subclasses override only the calls they want to intercept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(final Sink sink) {
        // Rejects a null delegate at construction, so the forwarding methods need no null check.
        Intrinsics.checkNotNullParameter(sink, "delegate");
        this.delegate = sink;
    }

    @Override
    public void write(final Buffer source, final long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // Prints as the runtime subclass's simple name with the delegate's own string in
        // parentheses.
        return this.getClass().getSimpleName() + "(" + this.delegate + ")";
    }

}
