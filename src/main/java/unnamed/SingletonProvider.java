/*
 * Process-wide provider of an Engine. The constructor creates one EngineImpl, wraps it with
 * Providers.ofInstance and then Providers.wrapProvider, and get reads through that wrapper.
 * isEnabled asks the engine obtained from INSTANCE.
 */
package unnamed;

public final class SingletonProvider implements Provider2<Engine> {

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final Provider2<Engine> provider;

    public SingletonProvider() {
        Provider2 provider = Providers.ofInstance(new EngineImpl());
        this.provider = Providers.wrapProvider(provider);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final Engine get() {
        return this.provider.get();
    }
}
