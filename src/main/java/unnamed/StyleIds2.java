/*
 * Holds two style resource ids as compile-time int constants.
 */
package unnamed;

public final class StyleIds2 {

	public static final int stylePrimary = 2131951925;
	public static final int styleSecondary = 2131951928;
}
