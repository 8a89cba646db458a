/*
 * Terminal marker for a closed channel that holds an optional cause. Send and receive failures
 * come from that cause, or from a fresh closed-channel exception when it is null. Resume attempts
 * always answer with the shared resume token. Both result methods return the marker itself, so
 * callers can detect closure from the returned object.
 */
package unnamed;

public final class ClosedChannel<E> extends SceneHost implements ReceiveHandle<E> {
    /**
     * May be null; the exception getters then build a new default exception on each call.
     */
    public final Throwable cause;

    public ClosedChannel(Throwable th) {
        this.cause = th;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void bind(ClosedChannel<?> token) {
        if (DebugFlags.isEnabled()) {
            throw new AssertionError();
        }
    }

    @Override // unnamed.SceneHost
    public BracketedText createAction(Scene.Callback callback) {
        return ResumeTokens.resumeToken;
    }

    @Override
    public ClosedChannel<E> getSendResult() {
        return this;
    }

    @Override
    public ClosedChannel<E> createState() {
        return this;
    }

    public final Throwable getSendException() {
        Throwable th = this.cause;
        return th == null ? new ClosedSendChannelException("Channel was closed") : th;
    }

    public final Throwable getReceiveException() {
        Throwable th = this.cause;
        return th == null ? new ClosedReceiveChannelException("Channel was closed") : th;
    }

    @Override // unnamed.ReceiveHandle
    public BracketedText tryResumeReceive(E value, Scene.Callback callback) {
        return ResumeTokens.resumeToken;
    }

    @Override
    public void completeResumeReceive(E value) {
    }

    @Override
    public String toString() {
        return "Closed@" + ClassNames.hexAddress(this) + "[" + this.cause + "]";
    }
}
