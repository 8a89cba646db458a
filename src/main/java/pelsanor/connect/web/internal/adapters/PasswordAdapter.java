package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.Password;

/**
 * Maps a password to and from its plain JSON string; the value is not altered here.
 */
public final class PasswordAdapter {
    public static final PasswordAdapter INSTANCE = new PasswordAdapter();

    @FromJsonMarker
    public final Password fromJson(String string) {
        return new Password(string);
    }

    @MethodMarker
    public final String toJson(Password email) {
        return email.getValue();
    }
}
