package unnamed;

public final class SingleResourceIdSet {
    /**
     * Compile-time constant: other classes inline it, so callers must be recompiled after a
     * change.
     */
    public static final int resourceId = 2131296257;
}
