package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.UserId;

/**
 * User ids travel as plain JSON strings, wrapped and unwrapped without change here.
 */
public final class UserIdAdapter {
    public static final UserIdAdapter INSTANCE = new UserIdAdapter();

    @FromJsonMarker
    public final UserId fromJson(String json) {
        return new UserId(json);
    }

    @MethodMarker
    public final String toJson(UserId userId) {
        return userId.getValue();
    }
}
