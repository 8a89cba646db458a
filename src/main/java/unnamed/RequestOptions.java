/*
 * An options value with a shared DEFAULT instance. The constructor stores none of its arguments.
 * equals depends only on the type check and fixed null comparisons, and hashCode hashes fixed
 * constants, so neither reflects the values passed in.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public final class RequestOptions implements ApiConfig.ResultHandler {
    @RecentlyNonNull
    public static final RequestOptions DEFAULT;

    public RequestOptions(
            boolean firstFlag, boolean secondFlag,
            String firstText, boolean thirdFlag,
            String secondText, String thirdText, boolean fourthFlag,
            Long firstNumber, Long secondNumber
    ) {}

    @Override
    @RecentlyNonNull
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestOptions)) {
            return false;
        }
        RequestOptions options = (RequestOptions) o;
        return HashHelper.areEqual(null, null)
                && HashHelper.areEqual(null, null)
                && HashHelper.areEqual(null, null)
                && HashHelper.areEqual(null, null)
                && HashHelper.areEqual(null, null);
    }

    static {
        // A Builder is created and discarded, then DEFAULT is built with every flag false and
        // every text and number null.
        new Builder();
        DEFAULT = new RequestOptions(
                false, false,
                (String) null, false,
                (String) null, (String) null, false,
                (Long) null, (Long) null
        );
    }

    /**
     * Has no members; it is only instantiated in the static block.
     */
    public static final class Builder {
    }

    @Override
    @RecentlyNonNull
    public final int hashCode() {
        return HashHelper.hash(
                false, false,
                (String) null, false,
                false, (String) null, (String) null,
                (Long) null, (Long) null
        );
    }

}
