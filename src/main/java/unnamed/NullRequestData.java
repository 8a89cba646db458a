package unnamed;

/**
 * Singleton marker object whose toString returns a fixed, class-style name.
 */
public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    public String toString() {
        return "coil.request.NullRequestData";
    }
}
