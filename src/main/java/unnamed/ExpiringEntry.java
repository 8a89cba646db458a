/*
 * Holds a key and value stamped with a timestamp, plus a sticky flag, a duration and a mutable
 * consumed flag that starts false. The three-argument constructor makes a non-sticky entry with
 * zero duration.
 */
package unnamed;

public final class ExpiringEntry {
    public final String key;
    public final long timestamp;
    public boolean consumed;
    public final long duration;
    public final String value;
    public final boolean sticky;

    public ExpiringEntry(String key, String value, long timestamp) {
        this(key, value, timestamp, false, 0L);
    }

    public ExpiringEntry(String key, String value, long timestamp, boolean sticky, long duration) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        consumed = false;
        this.sticky = sticky;
        this.duration = duration;
    }
}
