package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.RefreshToken;

/**
 * Carries a refresh token as a bare JSON string in both directions, unchanged by this adapter.
 */
public final class RefreshTokenAdapter {
    public static final RefreshTokenAdapter INSTANCE = new RefreshTokenAdapter();

    @FromJsonMarker
    public final RefreshToken fromJson(String string) {
        return new RefreshToken(string);
    }

    @MethodMarker
    public final String toJson(RefreshToken email) {
        return email.getValue();
    }
}
