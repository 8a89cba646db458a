/*
 * Keeps one sampled value and a call count per time window in SharedPreferences. writeSample
 * counts calls and keeps one value chosen by reservoir sampling. readSample hands back the value
 * and count once a full window has passed and starts a new window. A window older than two lengths
 * is dropped unread. All three methods share the start, count and value entries, and resetWindow
 * is what opens each window.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Pair;

public final class HealthMonitorStore {

    public final long windowMillis;
    public final StorageHelper storage;
    public final String startTimeKey;
    public final String valueKey;
    public final String countKey;

    public HealthMonitorStore(
            StorageHelper storage,
            String suffix,
            long windowMillis,
            MonitorConfig config
    ) {
        this.storage = storage;

        Checks.checkNotEmpty("health_monitor");
        Checks.checkArgument(windowMillis > 0L);

        this.startTimeKey   = "health_monitor:start";
        this.countKey       = "health_monitor:count";
        this.valueKey       = "health_monitor:value";
        this.windowMillis   = windowMillis;
    }

    /**
     * Returns null while the window is still open or when data is stale. Otherwise it returns the
     * pair, or EMPTY_SAMPLE if nothing was written, and restarts the window.
     */
    public final Pair<String, Long> readSample() {
        storage.checkInitialized();
        storage.checkInitialized();

        String value;
        long elapsed;
        long start = readStartTime();
        long now;

        // With no recorded start, the first read opens a window now; elapsed is 0, so it returns
        // null.
        if (start == 0L) {
            resetWindow();
            elapsed = 0L;
        } else {
            now = storage.services.clock().now();
            // The absolute difference makes a clock that moved backwards also count as elapsed
            // time.
            elapsed = Math.abs(start - now);
        }

        long window = this.windowMillis;

        if (elapsed < window) {
            return null;
        }

        // Example with a 60000 ms window: elapsed 90000 returns the sample, while elapsed 130000
        // discards it and restarts.
        if (elapsed > window + window) {
            resetWindow();
            return null;
        }

        value = storage.prefs().getString(this.valueKey, null);
        long count = storage.prefs().getLong(this.countKey, 0L);

        // The window is reset before returning, so each sample is reported at most once.
        resetWindow();

        return (value != null && count > 0L)
                ? new Pair<>(value, count)
                : StorageHelper.EMPTY_SAMPLE;
    }

    public final void writeSample(String value, long count) {
        storage.checkInitialized();

        if (readStartTime() == 0L) {
            resetWindow();
        }

        // A null value is stored as an empty string, which readSample then reports as a real
        // value.
        if (value == null) {
            value = "";
        }

        count = storage.prefs().getLong(this.countKey, 0L);

        // The first write in a window always keeps its value and sets the count to 1.
        if (count <= 0L) {
            SharedPreferences.Editor editor = storage.prefs().edit();
            editor.putString(this.valueKey, value);
            editor.putLong(this.countKey, 1L);
            editor.apply();
            return;
        }

        // reservoir sampling: keep the new value with probability 1 / newCount
        long rand = storage.services.secure().random().nextLong();
        long newCount = count + 1L;
        // Masking clears the sign bit so the random value is non-negative. Example: a stored count
        // of 3 gives newCount 4 and a threshold of Long.MAX_VALUE/4, so the new value replaces the
        // old one about a quarter of the time.
        long threshold = Long.MAX_VALUE / newCount;

        SharedPreferences.Editor editor = storage.prefs().edit();

        if ((Long.MAX_VALUE & rand) < threshold) {
            editor.putString(this.valueKey, value);
        }

        editor.putLong(this.countKey, newCount);
        editor.apply();
    }

    public final long readStartTime() {
        return storage.prefs().getLong(this.startTimeKey, 0L);
    }

    /**
     * Clears count and value and stamps the new start, so every window begins empty.
     */
    public final void resetWindow() {
        storage.checkInitialized();

        long now = storage.services.clock().now();
        SharedPreferences.Editor editor = storage.prefs().edit();
        editor.remove(this.countKey);
        editor.remove(this.valueKey);
        editor.putLong(this.startTimeKey, now);
        editor.apply();
    }
}
