/*
 * Abstract ur8 whose subclasses decide whether a following ur8 can join it.
 */
package unnamed;

public abstract class CombinableBox extends ur8 {
    public abstract boolean canCombine(ur8 nextBox, int currentEndScaled, int maxLengthScaled);
}
