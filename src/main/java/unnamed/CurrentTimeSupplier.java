/*
 * Supplies the current time from TimeSources through one shared instance of the ValueSupplier
 * interface.
 */
package unnamed;

public final class CurrentTimeSupplier
implements ValueSupplier {
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier();

    @Override
    public final Object supply() {
        ConfigFlag<Long> timestampFlag = ConfigFlags.timestampFlag;
        return TimeSources.currentTime();
    }
}
