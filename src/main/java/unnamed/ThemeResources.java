/*
 * Holds two theme resource identifiers as integer constants.
 */
package unnamed;

public final class ThemeResources {
    public static final int themeMain = 2132017982;
    public static final int themeAlt = 2132017996;
}
