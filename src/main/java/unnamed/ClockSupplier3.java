/*
 * Singleton supplier that returns the current value from FlagValues on each getValue call.
 */
package unnamed;

public final class ClockSupplier3 implements Supplier {
    public static final ClockSupplier3 INSTANCE = new ClockSupplier3();

    @Override
    public final Object getValue() {
        Flag<Long> flag = FeatureFlag2.longFlag;
        return FlagValues.currentValue();
    }
}
