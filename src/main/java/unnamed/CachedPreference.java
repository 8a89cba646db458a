/*
 * Caches one string preference from the storage's SharedPreferences under a non-empty key. The
 * first getValue reads it once, giving null when the key is absent, and later calls return the
 * cached copy. setValue writes through with apply and replaces the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CachedPreference {
    public String cachedValue;
    public final String key;
    public boolean loaded;
    public final PersistedConfig storage;

    public CachedPreference(PersistedConfig storage, String key, String defaultValue) {
        this.storage = storage;
        Checks.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        edit.putString(this.key, value);
        edit.apply();
        this.cachedValue = value;
    }
}
