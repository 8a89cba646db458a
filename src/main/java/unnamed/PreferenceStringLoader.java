/*
 * Callable that reads one string from SharedPreferences each time it is called and returns the
 * given default when the key has no value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceStringLoader implements Callable {
	public final SharedPreferences preferences;
	public final String key;
	public final String defaultValue;

	public PreferenceStringLoader(SharedPreferences preferences, String key, String defaultValue) {
		this.preferences = preferences;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@Override
	public final Object call() {
		return preferences.getString(key, defaultValue);
	}
}
