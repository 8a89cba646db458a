/*
 * Holds one compile-time integer constant, inlined wherever it is read.
 */
package unnamed;

public final class LoadingAnimationIds {
    public static final int animationResId = 2131099959;
}
