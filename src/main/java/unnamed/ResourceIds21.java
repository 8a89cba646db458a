/*
 * Holds two R.id view identifiers, copied into static finals when the class initialises.
 */
package unnamed;

public final class ResourceIds21 {
    public static final int firstId;
    public static final int secondId;

    static {
        firstId = R.id.last_cake_packaging_thank_you_button;
        secondId = R.id.last_cake_packaging_thank_you_heart;
    }

}
