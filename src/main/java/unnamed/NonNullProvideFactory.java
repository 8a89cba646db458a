/*
 * Supplies a Clock from TimeSources.createMonotonicClock, passing it through
 * NullChecks.checkNotNull with a message for a null result. One shared factory lives in
 * InstanceHolder and is returned by create.
 */
package unnamed;

public final class NonNullProvideFactory implements TypedDelegate<Clock> {
    public static NonNullProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Clock provideValue() {
        return NullChecks.checkNotNull(TimeSources.createMonotonicClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock get() {
        // Nothing is cached here; each get call runs provideValue again.
        return provideValue();
    }

    public static final class InstanceHolder {
        /**
         * The single shared factory, returned by create.
         */
        public static final NonNullProvideFactory INSTANCE = new NonNullProvideFactory();

        public static NonNullProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
