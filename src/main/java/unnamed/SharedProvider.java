/*
 * A single shared instance hands out ToggleState objects from a wrapped provider around one
 * ToggleStateProvider. The static helpers read through it, and ensureInitialized calls isEnabled
 * only for its effect and always returns true.
 */
package unnamed;

public final class SharedProvider implements Provider<ToggleState> {

    public static final SharedProvider INSTANCE = new SharedProvider();

    public static boolean isFeatureEnabled() {
        return INSTANCE.get().isVisible();
    }

    public static boolean ensureInitialized() {
        INSTANCE.get().isEnabled();

        return true;
    }

    public final Provider<ToggleState> delegate;

    public SharedProvider() {
        Provider<ToggleState> provider = Providers.ofInstance(new ToggleStateProvider());
        this.delegate = Providers.wrapProvider(provider);
    }

    @Override
    public final ToggleState get() {
        return delegate.get();
    }
}
