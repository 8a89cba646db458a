/*
 * Moshi adapter that carries a password as a bare JSON string, wrapping it in Password on read and
 * writing back the value from getValue.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.Password;

public final class PasswordAdapter {
    public static final PasswordAdapter INSTANCE = new PasswordAdapter();

    @FromJson
    public final Password fromJson(String string) {
        return new Password(string);
    }

    @ToJson
    public final String toJson(Password email) {
        return email.getValue();
    }
}
