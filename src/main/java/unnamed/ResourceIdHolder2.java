/*
 * Holds one compile-time int constant, ID, and has no other members.
 */
package unnamed;

public final class ResourceIdHolder2 {
    public static final int ID = 2131428665;
}
