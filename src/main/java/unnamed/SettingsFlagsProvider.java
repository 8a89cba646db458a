/*
 * Singleton that serves one DefaultSettingsFlags instance through a wrapped instance provider.
 * Static shortcuts read that instance.
 */
package unnamed;

public final class SettingsFlagsProvider implements ValueProvider<SettingsFlags> {
    public static final SettingsFlagsProvider INSTANCE = new SettingsFlagsProvider();
    public final ValueProvider<SettingsFlags> provider;

    public SettingsFlagsProvider() {
        ValueProvider instanceProvider = Providers.ofInstance(new DefaultSettingsFlags());
        this.provider = Providers.wrapProvider(instanceProvider);
    }

    public static boolean isFeatureAvailable() {
        return INSTANCE.get().isFeatureAvailable();
    }

    /**
     * Calls isEnabled, ignores what it returns, and reports true in every case.
     */
    public static boolean warmUpAndReturnTrue() {
        INSTANCE.get().isEnabled();
        return true;
    }

    @Override
    public final SettingsFlags get() {
        return this.provider.get();
    }
}
