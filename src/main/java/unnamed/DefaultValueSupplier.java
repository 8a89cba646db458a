/*
 * Singleton supplier whose get returns the current value from DefaultFlags, boxed as an Object.
 */
package unnamed;

public final class DefaultValueSupplier implements Supplier {

    public static final DefaultValueSupplier INSTANCE;
    static {
        INSTANCE = new DefaultValueSupplier();
    }

    @Override
    public final Object get() {
        FlagEntry<Long> flag = FeatureFlag2.longFlag;
        return DefaultFlags.currentValue();
    }
}
