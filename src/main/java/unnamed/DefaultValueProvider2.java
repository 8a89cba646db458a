/*
 * Supplies a default by boxing Timing.currentValue() as a Long after touching the flag holder;
 * unlike the int variant, no narrowing cast is applied.
 */
package unnamed;

public final class DefaultValueProvider2 implements DefaultValueSupplier {
    public static final DefaultValueProvider2 INSTANCE = new DefaultValueProvider2();

    @Override
    public final Object get() {
        // Reads the flag holder, which initializes its class
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        Long value;
        value = Long.valueOf(Timing.currentValue());
        return value;
    }
}
