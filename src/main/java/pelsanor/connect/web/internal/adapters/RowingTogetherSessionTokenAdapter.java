package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.RowingTogetherSessionToken;

/**
 * A rowing-together session token travels as a plain JSON string; this adapter only wraps and
 * unwraps it, with no validation.
 */
public final class RowingTogetherSessionTokenAdapter {
    public static final RowingTogetherSessionTokenAdapter INSTANCE = new RowingTogetherSessionTokenAdapter();

    @FromJsonMarker
    public final RowingTogetherSessionToken fromJson(String json) {
        return new RowingTogetherSessionToken(json);
    }

    @MethodMarker
    public final String toJson(RowingTogetherSessionToken rowingTogetherSessionToken) {
        return rowingTogetherSessionToken.getValue();
    }
}
