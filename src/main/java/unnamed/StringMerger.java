/*
 * Combines two strings into one string through a single method.
 */
package unnamed;

public interface StringMerger {
    String concatPair(String str, String str2);
}
