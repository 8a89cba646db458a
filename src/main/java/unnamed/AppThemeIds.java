/*
 * Holds one theme resource identifier, assigned once in a static initializer.
 */
package unnamed;

public final class AppThemeIds {
    public static final int appTheme;

    static {
        appTheme = 2132018002;
    }
}
