/*
 * Mutable record bound to a required non-null handler, carrying a timestamp, a payload and an int
 * state.
 */
package unnamed;

import java.util.Objects;

public final class PendingRecord {
    public final com.google.android.gms.internal.vision.g0 handler;
    public long timestamp;
    public Object payload;
    public int state;

    public PendingRecord(com.google.android.gms.internal.vision.g0 handler) {
        this.handler = Objects.requireNonNull(handler);
    }

}
