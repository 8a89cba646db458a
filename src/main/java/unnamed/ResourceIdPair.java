/*
 * Four integer ids: the first pair are compile-time constants, while the second pair, set in the
 * static block, are not.
 */
package unnamed;

public final class ResourceIdPair {
    public static final int firstResourceId = 2131624050;
    public static final int secondResourceId = 2131624051;
    public static final int firstId;
    public static final int secondId;

    static {
        firstId = 2131099955;
        secondId = 2131099956;
    }
}
