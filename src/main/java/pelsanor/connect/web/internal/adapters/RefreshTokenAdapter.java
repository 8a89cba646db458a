/*
 * Moshi adapter that carries a refresh token as a bare JSON string, wrapping it in RefreshToken on
 * read and writing back the value from getValue.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.RefreshToken;

public final class RefreshTokenAdapter {
    public static final RefreshTokenAdapter INSTANCE = new RefreshTokenAdapter();

    @FromJson
    public final RefreshToken fromJson(String string) {
        return new RefreshToken(string);
    }

    @ToJson
    public final String toJson(RefreshToken email) {
        return email.getValue();
    }
}
