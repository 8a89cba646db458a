package unnamed;

public final class SingleResourceIdSet {
    /**
     * Compile-time constant: other classes inline it, so callers must be recompiled after a
     * change.
     */
    public static final int resourceId = 2131296257;

    /** The font of the workout graphs' axis labels. */
    public static final int brandon_blk = R.font.brandon_blk;
}
