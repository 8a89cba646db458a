/*
 * Singleton provider of feature-flag values. The FeatureFlagValuesImpl is created once in the
 * constructor and wrapped by Providers.memoize, and isEnabled reads through the shared instance.
 */
package unnamed;

public final class FeatureFlags4 implements Provider2<FeatureFlagValues> {
    public static final FeatureFlags4 instance = new FeatureFlags4();

    public FeatureFlags4() {
        supplier = Providers.memoize(Providers.ofInstance(new FeatureFlagValuesImpl()));
    }

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }


    @Override
    public final FeatureFlagValues get() {
        return this.supplier.get();
    }

    public final Provider2<FeatureFlagValues> supplier;
}
