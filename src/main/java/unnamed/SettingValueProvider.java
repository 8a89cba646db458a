/*
 * Supplies the string stored under the setting key's id, looking it up in the settings values
 * again on each getValue call.
 */
package unnamed;

public final class SettingValueProvider implements ValueSupplier {
    public final SettingKey key;
    public final SettingsStore settings;

    public SettingValueProvider(SettingKey key, SettingsStore settings) {
        this.key = key;
        this.settings = settings;
    }

    @Override
    public final Object getValue() {
        SettingKey settingKey = this.key;
        return (String) this.settings.getValues().get(settingKey.id);
    }
}
