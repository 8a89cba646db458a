/*
 * Three sync modes, with a helper that lists them.
 */
package unnamed;

public enum SyncMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    /**
     * Returns a new array on each call, in declaration order, so callers may change it freely.
     */
    public static final SyncMode[] allValues() {
        return new SyncMode[]{EXACT, INEXACT, AUTOMATIC};
    }
}
