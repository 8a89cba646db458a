/*
 * Moshi adapter that carries a rowing-together session token as a bare JSON string. It wraps the
 * string in RowingTogetherSessionToken on read and writes back its getValue result unchanged.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.RowingTogetherSessionToken;

public final class RowingTogetherSessionTokenAdapter {
    public static final RowingTogetherSessionTokenAdapter INSTANCE = new RowingTogetherSessionTokenAdapter();

    @FromJson
    public final RowingTogetherSessionToken fromJson(String json) {
        return new RowingTogetherSessionToken(json);
    }

    @ToJson
    public final String toJson(RowingTogetherSessionToken rowingTogetherSessionToken) {
        return rowingTogetherSessionToken.getValue();
    }
}
