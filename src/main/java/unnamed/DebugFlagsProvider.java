/*
 * Singleton that supplies one DefaultDebugFlags instance through Providers.ofInstance wrapped by
 * Providers.wrapProvider.
 */
package unnamed;

public final class DebugFlagsProvider implements ValueProvider<DebugFlags> {
    public static final DebugFlagsProvider INSTANCE = new DebugFlagsProvider();
    public final ValueProvider<DebugFlags> provider;

    public DebugFlagsProvider() {
        ValueProvider instanceProvider = Providers.ofInstance(new DefaultDebugFlags());
        this.provider = Providers.wrapProvider(instanceProvider);
    }

    public static boolean isDebugEnabled() {
        // Goes through the singleton's get on every call rather than keeping a copy.
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final DebugFlags get() {
        return this.provider.get();
    }
}
