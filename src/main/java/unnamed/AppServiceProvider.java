/*
 * Singleton ValueSupplier, created once at class load as INSTANCE, whose get returns whatever
 * FlagReader.readValue yields on each call.
 */
package unnamed;

public final class AppServiceProvider implements ValueSupplier {
    public static final AppServiceProvider INSTANCE;

    static {
        AppServiceProvider appServiceProvider = new AppServiceProvider();
        INSTANCE = appServiceProvider;
    }

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
        return FlagReader.readValue();
    }
}
