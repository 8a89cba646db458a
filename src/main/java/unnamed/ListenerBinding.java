package unnamed;

/**
 * Holds a callback and registers a listener for it with the given registry.
 */
public final class ListenerBinding {
    public final EventCallbacks.Callback callback;
    public final ListenerRegistry registry;
    public final AnalyticsEventListener listener;

    public ListenerBinding(ListenerRegistry owner, EventCallbacks.Callback callback) {
        this.callback = callback;
        this.registry = owner;
        // Both fields are set before the listener is built from this and registered. A callback
        // fired during registration can then read them.
        this.listener = new AnalyticsEventListener(this);
        owner.register(this.listener);
    }

    /**
     * Static accessor through which code outside the class reads the callback.
     */
    public static EventCallbacks.Callback access$getCallback$p(ListenerBinding $this) {
        return $this.callback;
    }
}
