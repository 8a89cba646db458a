package unnamed;

public final class ResourceIds7 {
    /**
     * This is a compile-time constant that users inline, so changing it requires recompiling them.
     */
    public static final int layoutId = 2131820550;
}
