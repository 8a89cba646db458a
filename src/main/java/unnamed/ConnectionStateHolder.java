/*
 * Singleton StatusFlags provider that reads through a delegate wrapped, in the constructor, around
 * a provider of one PixieFlags instance; the static helpers query the current state of INSTANCE.
 */
package unnamed;

public final class ConnectionStateHolder implements Provider2<StatusFlags> {
    public static final ConnectionStateHolder INSTANCE = new ConnectionStateHolder();
    public final Provider2<StatusFlags> delegate;

    @Override
    public final StatusFlags getState() {
        return this.delegate.getState();
    }

    public static boolean acknowledge() {
        INSTANCE.getState().isEnabled();
        return true;
    }

    /**
     * isReady reports the state's visible flag, and hasError reports its locked flag.
     */
    public static boolean isReady() {
        return INSTANCE.getState().isVisible();
    }

    public static boolean hasError() {
        return INSTANCE.getState().isLocked();
    }

    public ConnectionStateHolder() {
        Provider2 provider = Providers.ofInstance(new PixieFlags());
        this.delegate = Providers.wrapProvider(provider);
    }
}
