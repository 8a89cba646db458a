package unnamed;

/**
 * Process-wide holder of one ServiceFlags implementation, created once and served through a
 * wrapped provider. The static helpers initialize it or ask whether it is ready.
 */
public final class ServiceLocator2 implements Provider<ServiceFlags> {
    public final static ServiceLocator2 INSTANCE = new ServiceLocator2();
    public final Provider<ServiceFlags> provider;

    public ServiceLocator2() {
        provider = Providers.wrapProvider(Providers.ofInstance(new ServiceFlagsImpl()));
    }

    public static boolean initialize() {
        INSTANCE.get().initialize();
        // Always returns true, so a failure can only surface as an exception from initialize.
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }

    @Override
    public final ServiceFlags get() {
        return this.provider.get();
    }
}
