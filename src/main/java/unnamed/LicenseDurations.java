package unnamed;

import android.util.Pair;

import java.util.Map;

public final class LicenseDurations {

  /** Parse the long value of a given key in the given map. */
  public static long parseLong(Map<String, String> map, String key) {
    if (map == null) {
      return -9223372036854775807L;
    }
    String valueString = map.get(key);
    try {
      return valueString != null ? Long.parseLong(valueString) : -9223372036854775807L;
    } catch (NumberFormatException e) {
      return -9223372036854775807L;
    }
  }

  /**
   * Returns the 'License Duration Remaining' and 'Playback Duration Remaining' values, or null
   * when the session has no key values.
   */
  public static Pair<Long, Long> getRemainingDurations(DrmSessionInfo info) {
    Map<String, String> keyValues = info.getKeyValues();
    if (keyValues == null) {
      return null;
    }
    return new Pair<>(
        parseLong(keyValues, "LicenseDurationRemaining"),
        parseLong(keyValues, "PlaybackDurationRemaining"));
  }
}
