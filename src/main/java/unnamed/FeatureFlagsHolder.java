/*
 * Exposes one shared flag source built around a DefaultFeatureFlags instance, read through the
 * singleton's delegate by both isEnabled and a().
 */
package unnamed;

public final class FeatureFlagsHolder implements ok9<FeatureFlagSource> {

    public static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();

    public final ok9<FeatureFlagSource> delegate;

    public FeatureFlagsHolder() {
        ok9 provider = cl9.b(new DefaultFeatureFlags());
        delegate = cl9.a(provider);
    }

    /**
     * Reads through INSTANCE, so every static caller sees the same delegate.
     */
    public static boolean isEnabled() {
        return INSTANCE.a().isEnabled();
    }

    @Override
    public final FeatureFlagSource a() {
        return delegate.a();
    }
}
