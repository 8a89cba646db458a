/*
 * Supplies the Clock from ClockModule through one shared instance held in InstanceHolder. It
 * throws with a fixed message if the module returns null, so get never yields null.
 */
package unnamed;

public final class NonNullProvider implements TypedDelegate<Clock> {
    public static NonNullProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static Clock provideNonNull() {
        return ProviderChecks.checkNotNull(
                ClockModule.provideClock(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public Clock get() {
        return provideNonNull();
    }

    public static final class InstanceHolder {
        public static final NonNullProvider INSTANCE = new NonNullProvider();

        public static NonNullProvider getInstance() {
            return INSTANCE;
        }
    }
}
