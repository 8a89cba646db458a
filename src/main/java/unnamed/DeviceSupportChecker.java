/*
 * Singleton check that accepts a number exactly when the static lookup for it returns non-null.
 */
package unnamed;

public final class DeviceSupportChecker implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new DeviceSupportChecker();

    @Override
    public final boolean isInRange(int number) {
        return com.google.android.gms.internal.vision.d0.d(number) != null;
    }
}
