/*
 * Restores a Rating from a Bundle by reading a type code stored under keyFor(0) and handing the
 * bundle to the creator registered for that code.
 */
package unnamed;

import android.os.Bundle;

public abstract class Rating implements Bundleable {
    private static final int RATING_TYPE_HEART = 0;
    private static final int RATING_TYPE_THUMB = 1;
    private static final int RATING_TYPE_STAR = 2;
    private static final int RATING_TYPE_PERCENT = 3;

    /**
     * 번들에서 이 클래스의 인스턴스를 복원합니다.
     */
    public static final Creator<Rating> FROM_BUNDLE =
        bundle -> fromBundle(bundle);

    /** 지정된 번들에서 {@link Rating} 인스턴스를 복원합니다. */
    public static Rating fromBundle(Bundle bundle) {

        // When the key is absent, the default of -1 matches no case, so the switch throws
        // IllegalArgumentException.
        int ratingType = bundle.getInt(keyFor(0), -1);

        Creator<? extends Rating> creator;
        switch (ratingType) {
            case RATING_TYPE_HEART -> {
                creator = BooleanFlagsBundle.CREATOR;
            }
            case RATING_TYPE_PERCENT -> {
                creator = PercentRating.CREATOR;
            }
            case RATING_TYPE_STAR -> {
                creator = StarRating.CREATOR;
            }
            case RATING_TYPE_THUMB -> {
                creator = RestorableFlags.CREATOR;
            }
            default -> {
                throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
            }
        }
        return creator.create(bundle);
    }

    /**
     * Keys are field numbers written in base 36: keyFor(0) is "0", keyFor(35) is "z" and
     * keyFor(36) is "10".
     */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
