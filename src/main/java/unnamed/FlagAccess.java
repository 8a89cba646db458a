/*
 * Static helpers forwarding reads, presence checks and writes at an index to a BitStore; setEntry
 * always passes 0 as set's middle argument.
 */
package unnamed;

public class FlagAccess {

    public static int getEntry(BitStore mFlags, int idx) {
        return mFlags.get(idx);
    }

    public static boolean isEntryPresent(BitStore mFlags, int idx) {
        return mFlags.isSet(idx);
    }

    public static void setEntry(BitStore mFlags, int idx, int value) {
        mFlags.set(idx, 0, value);
    }

}
