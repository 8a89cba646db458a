/*
 * Shared singleton StringMerger whose concatPair ignores both arguments and always returns null.
 */
package unnamed;

public final class NoOpStringResolver implements StringMerger {
    public static final NoOpStringResolver INSTANCE = new NoOpStringResolver();

    @Override
    public final String concatPair(String first, String second) {
        return null;
    }
}
