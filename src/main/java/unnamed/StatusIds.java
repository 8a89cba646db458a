/*
 * Holds one compile-time integer id constant, which is inlined wherever it is referenced.
 */
package unnamed;

public final class StatusIds {
    public static final int iconId = 2131165271;
}
