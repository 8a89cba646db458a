package unnamed;

/**
 * Holds one resource id constant, set once when the class initializes.
 */
public final class ResourceIdsB5 {
    public static final int resourceId;

    static {
        resourceId = 2132018003;
    }
}
