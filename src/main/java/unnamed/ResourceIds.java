package unnamed;

public final class ResourceIds {
    /**
     * Assigned in the static initializer, so it is not a compile-time constant and is not inlined
     * into callers.
     */
    public static final int resourceId;

    static {
        resourceId = 0x7f1400e7;
    }
}
