/*
 * Singleton supplier whose get returns the current value from ClockFlags, boxed as an Object.
 */
package unnamed;

public final class ClockSupplier implements Supplier {
    public static final ClockSupplier INSTANCE;
    static {
        INSTANCE = new ClockSupplier();
    }

    @Override
    public final Object get() {
        FlagEntry<Long> flag = FeatureFlag2.longFlag;
        return ClockFlags.currentValue();
    }
}
