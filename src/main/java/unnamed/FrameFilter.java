package unnamed;

/**
 * Subclasses decide readiness and timestamp validity; accept applies both checks in a fixed order.
 */
public abstract class FrameFilter {
    public final d77 source;

    /** Thrown by {@link #isReady(b84)} when the data cannot be handled. */
    public static final class FilterException extends i84 {
        public FilterException(String message) {
            super(message, null, false, 1);
        }
    }

    public FrameFilter(d77 source) {
        this.source = source;
    }

    public abstract boolean isReady(b84 encoding) throws FilterException;

    /** Returns true when both {@link #isReady} and {@link #checkTimestamp} accept the data. */
    public final boolean accept(b84 encoding, long result) throws i84 {
        // Short-circuits: checkTimestamp runs only after isReady returns true, and never after
        // isReady throws.
        return isReady(encoding) && checkTimestamp(encoding, result);
    }

    public abstract boolean checkTimestamp(b84 encoding, long result) throws i84;
}
