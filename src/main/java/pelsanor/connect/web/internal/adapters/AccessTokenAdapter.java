/*
 * Moshi adapter that carries an access token as a bare JSON string, wrapping it in AccessToken on
 * read and writing back the value from getValue.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.AccessToken;

public final class AccessTokenAdapter {
    public static final AccessTokenAdapter INSTANCE = new AccessTokenAdapter();

    @FromJson
    public final AccessToken fromJson(String string) {
        return new AccessToken(string);
    }

    @ToJson
    public final String toJson(AccessToken email) {
        return email.getValue();
    }
}
