package unnamed;

/**
 * Process-wide holder of one ProviderFlags implementation, built together with the INSTANCE
 * singleton and served through a wrapped provider. The static helpers forward initialize and the
 * running, scanning and bonded queries to it.
 */
public final class SingletonProvider2 implements Provider<ProviderFlags> {
    public final static SingletonProvider2 INSTANCE = new SingletonProvider2();

    public final Provider<ProviderFlags> provider;
    public SingletonProvider2() {
        provider = Providers.wrapProvider(Providers.ofInstance(new ProviderFlagsImpl()));
    }

    public static boolean initialize() {
        INSTANCE.get().initialize();
        // The true result does not depend on anything the flags object reports.
        return true;
    }

    public static boolean isRunning() {
        return INSTANCE.get().isRunning();
    }

    public static boolean isScanning() {
        return INSTANCE.get().isScanning();
    }

    public static boolean isBonded() {
        return INSTANCE.get().isBonded();
    }

    @Override
    public final ProviderFlags get() {
        return provider.get();
    }
}
