package unnamed;

/**
 * A clock that reads the time in epoch milliseconds; Kotlin callers may call it like a function.
 */
public interface TimeSource {
    long now();

    default long invoke() {
        return now();
    }
}
