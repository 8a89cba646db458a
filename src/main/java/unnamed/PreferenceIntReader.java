/*
 * Callable that reads an int preference only when it is called, returning defaultValue when the
 * key has no stored value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceIntReader implements Callable {
  public final SharedPreferences preferences;
  public final String key;
  public final Integer defaultValue;

  public PreferenceIntReader(SharedPreferences preferences, String key, Integer defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object call() {
    // defaultValue is unboxed to int here, so a null default throws NullPointerException.
    return preferences.getInt(key, defaultValue);
  }
}
