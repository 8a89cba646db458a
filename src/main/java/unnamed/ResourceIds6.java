/*
 * Holds four fixed integer identifiers named as string resource ids.
 */
package unnamed;

public final class ResourceIds6 {
    public static final int STRING_ID_1 = 2132017157;
    public static final int STRING_ID_2 = 2132017644;
    public static final int STRING_ID_3 = 2132017656;
    public static final int STRING_ID_4 = 2132017657;
}
