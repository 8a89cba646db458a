/*
 * Moshi adapter that carries a user id as a bare JSON string, wrapping it in UserId on read and
 * writing back the value from getValue.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.UserId;

public final class UserIdAdapter {
    public static final UserIdAdapter INSTANCE = new UserIdAdapter();

    @FromJson
    public final UserId fromJson(String json) {
        return new UserId(json);
    }

    @ToJson
    public final String toJson(UserId userId) {
        return userId.getValue();
    }
}
