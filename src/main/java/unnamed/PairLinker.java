/*
 * Clears the pair link on one object and the partner link on the other. Nulls are skipped, and
 * nothing happens when both arguments are the same object.
 */
package unnamed;

public final class PairLinker {
    public static void detachPair(Pairable target, Pairable link) {
        if (target == link) {

        } else {
            if (link != null) {
                link.setPair(null);
            }

            if (target != null) {
                target.setPartner(null);
            }

        }
    }
}
