/*
 * Holds two style resource ids as constants for reuse elsewhere.
 */
package unnamed;

public final class StyleIds {
    public static final int styleId = 2131951667;

    public static final int loggedOutSubscriptionAvailable = R.style.loggedOutSubscriptionAvailable;
}
