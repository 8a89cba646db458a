/*
 * Accepts an int exactly when IntCheckHelper.lookup maps it to a non-zero value. One shared
 * instance is exposed.
 */
package unnamed;

public final class NonZeroIntCheck implements IntChecker {
    public static final IntChecker INSTANCE = new NonZeroIntCheck();

    @Override
    public final boolean isValid(int i) {
        return (IntCheckHelper.lookup(i)) != 0;
    }
}
