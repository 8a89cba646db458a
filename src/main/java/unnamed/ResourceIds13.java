/*
 * Holds one int constant used as a compile-time identifier.
 */
package unnamed;

public final class ResourceIds13 {
    public static final int ID = 2131951662;
}
