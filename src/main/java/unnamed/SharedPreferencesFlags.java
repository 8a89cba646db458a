/*
 * Reads a string flag from SharedPreferences through a loader and falls back to the caller's
 * default.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class SharedPreferencesFlags extends FlagProvider<String> {

    public static String getFlagValue(final SharedPreferences sharedPreferences, final String key, final String value) {
        try {
            return LoaderRunner.load(new PreferenceStringLoader(sharedPreferences, key, value));
        } catch (Exception e) {
            final StringBuilder sb = new StringBuilder("Flag value not available, returning default: ");
            sb.append(e.getMessage());
            Log.w("FlagDataUtils", sb.toString());
            return value;
        }
    }
}
