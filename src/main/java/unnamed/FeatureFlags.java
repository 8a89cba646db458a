/*
 * Gives static access to feature flag values through one shared instance; both static checks call
 * get on INSTANCE, which reads a provider set up at construction around a single
 * DefaultFeatureFlagValues object.
 */
package unnamed;

public final class FeatureFlags implements Provider2<FeatureFlagValues> {

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public static boolean isFirstFlagEnabled() {
        return INSTANCE.get().firstFlag();
    }

    public static boolean isSecondFlagEnabled() {
        return INSTANCE.get().secondFlag();
    }

    public final Provider2<FeatureFlagValues> provider;

    public FeatureFlags() {
        Provider2<FeatureFlagValues> provider = Providers.ofInstance(new DefaultFeatureFlagValues());
        // The wrapped provider replaces the plain one, so get always goes through the wrapper.
        provider = Providers.wrapProvider(provider);

        this.provider = provider;
    }

    @Override
    public final FeatureFlagValues get() {
        return provider.get();
    }


}
