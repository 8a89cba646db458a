/*
 * Session listener that defers each change notification by posting a new PostRunnable, holding
 * this callback, to the handler obtained from the owner's holder.
 */
package unnamed;

public final class PostingCallback implements SessionListener {
    public final HandlerHolder.HandlerOwner owner;

    public PostingCallback(HandlerHolder.HandlerOwner handlerOwner) {
        this.owner = handlerOwner;
    }

    @Override
    public final void onSessionChanged() {
        HandlerHolder.getHandler(this.owner.holder).post(new PostRunnable(this));
    }
}
