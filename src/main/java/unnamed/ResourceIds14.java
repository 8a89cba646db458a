/*
 * Holds two fixed resource ids, one for the checkmark animation and one for the error animation.
 */
package unnamed;

public final class ResourceIds14 {
    public static final int checkmarkAnimationId;
    public static final int errorAnimationId;

    static {
        checkmarkAnimationId = 2131165680;
        errorAnimationId = 2131165681;
    }
}
