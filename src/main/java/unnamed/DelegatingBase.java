/*
 * Abstract MessageHandler whose four handler methods each forward to getDelegate(), which is
 * looked up again on every call. Subclasses supply the delegate and override only what they
 * change, and toString names the delegate.
 */
package unnamed;

public abstract class DelegatingBase implements MessageHandler {
    @Override
    public void handleEvent(StreamCallbacks.MessageSource ev) {
        this.getDelegate().handleEvent(ev);
    }

    @Override
    public void onRequest(CloseStatus status) {
        this.getDelegate().onRequest(status);
    }

    @Override
    public void flush() {
        this.getDelegate().flush();
    }

    @Override
    public void sendResult(CallStatus headers, Outcome outcome, CloseStatus status) {
        this.getDelegate().sendResult(headers, outcome, status);
    }

    public abstract MessageHandler getDelegate();

    @Override
    public String toString() {
        return MimeUtil.toStringHelper(this).add("delegate", this.getDelegate()).toString();
    }
}
