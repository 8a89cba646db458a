package unnamed;

/**
 * Immutable pair of two boolean flags, set once in the constructor.
 */
public class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
