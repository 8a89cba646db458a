/*
 * Supplies a default by casting TimingValues.currentValue() to int and boxing it as an Integer,
 * after touching the flag holder; one shared INSTANCE.
 */
package unnamed;

public final class DefaultIntValueProvider implements DefaultValueSupplier {
    public static final DefaultIntValueProvider INSTANCE = new DefaultIntValueProvider();

    @Override
    public final Object get() {
        // Reads the flag holder, which initializes its class
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        int value;
        value = (int) TimingValues.currentValue();
        return Integer.valueOf(value);
    }
}
