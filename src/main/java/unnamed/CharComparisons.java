/*
 * Compares two chars exactly, or without regard to case when asked.
 */
package unnamed;

public class CharComparisons extends StringUtils {
    public static final boolean charsEqual(char char1, char char2, boolean ignoreCase) {
        if (char1 == char2) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upperChar1 = Character.toUpperCase(char1);
            char upperChar2 = Character.toUpperCase(char2);
            // Upper-case forms are compared first, then their lower-case forms too, since some
            // letters match in only one of the two mappings.
            return upperChar1 == upperChar2 || Character.toLowerCase(upperChar1) == Character.toLowerCase(upperChar2);
        }
    }
}
