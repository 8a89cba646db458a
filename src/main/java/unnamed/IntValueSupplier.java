/*
 * A single shared supplier whose get returns Timing.now() cast to int, boxed as an Integer.
 */
package unnamed;

public final class IntValueSupplier implements Supplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FeatureFlag2.longValueFlag;
        return (int) Timing.now();
    }
}
