package unnamed;

public final class DefaultTimeProvider implements FlagSupplier {
    public static final DefaultTimeProvider INSTANCE = new DefaultTimeProvider();

    @Override
    public final Object get() {
        // Reading the flag makes sure the registry is initialised first.
        Flag<Long> flag = FlagRegistry.timeFlag;
        // Returned boxed, since get() is typed Object.
        return FlagReader.readLong();
    }
}
