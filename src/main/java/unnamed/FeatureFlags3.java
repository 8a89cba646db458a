/*
 * Holds one boolean flag with default false, built once in the static initializer from a
 * FlagFactory, and reports its current value as isEnabled.
 */
package unnamed;

public final class FeatureFlags3 implements FeatureFlagSource {
    public static final Flag2<Boolean> internalLimitsEventParams;

    static {
        final FlagFactory factory = new FlagFactory(ai9.a("com.google.android.gms.measurement"));
        internalLimitsEventParams = factory.createBoolean("measurement.validation.internal_limits_internal_event_params", false);
        factory.createLong("measurement.id.validation.internal_limits_internal_event_params", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return FeatureFlags3.internalLimitsEventParams.get();
    }
}
