package unnamed;

/**
 * Tests whether the characters of a sequence between two indices match.
 */
public interface CharRangeMatcher {

    boolean matches(CharSequence sequence, int startIndex, int endIndex);
}
