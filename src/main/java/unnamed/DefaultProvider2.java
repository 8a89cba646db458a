/*
 * Singleton ValueSupplier whose provide call returns the value from FlagValues.defaultValue().
 */
package unnamed;

public final class DefaultProvider2 implements ValueSupplier {
    public static final DefaultProvider2 instance = new DefaultProvider2();

    @Override
    public final Object provide() {
        TypedKey<Long> key = Keys.defaultKey;
        return FlagValues.defaultValue();
    }
}
