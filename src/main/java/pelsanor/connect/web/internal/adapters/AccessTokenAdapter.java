package pelsanor.connect.web.internal.adapters;

import unnamed.AccessToken;
import unnamed.FromJsonMarker;
import unnamed.MethodMarker;

/**
 * Maps an access token to and from its bare JSON string, with no checks here.
 */
public final class AccessTokenAdapter {
    public static final AccessTokenAdapter INSTANCE = new AccessTokenAdapter();

    @FromJsonMarker
    public final AccessToken fromJson(String string) {
        return new AccessToken(string);
    }

    @MethodMarker
    public final String toJson(AccessToken email) {
        return email.getValue();
    }
}
