package unnamed;

/**
 * Holds a single resource id constant, assigned once during class initialization.
 */
public final class ResourceIds20 {
    public static final int resourceId;

    static {
        resourceId = 2131952418;
    }
}
