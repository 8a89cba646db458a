/*
 * Callable that reads one long preference from SharedPreferences and falls back to a default when
 * the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongPreferenceReader implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Long defaultValue;

    public LongPreferenceReader(SharedPreferences preferences, String key, Long defaultVal) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultVal;
    }

    @Override
    public final Object call() {
        // defaultValue is unboxed here, so a null default throws NullPointerException.
        return preferences.getLong(this.key, this.defaultValue);
    }
}
