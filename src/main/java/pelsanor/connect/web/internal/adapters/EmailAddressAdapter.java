/*
 * Moshi adapter that carries an email address as a bare JSON string, wrapping it in EmailAddress
 * on read and writing back the value from getValue.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.EmailAddress;

public final class EmailAddressAdapter {
    public static final EmailAddressAdapter INSTANCE = new EmailAddressAdapter();

    @FromJson
    public final EmailAddress fromJson(String string) {
        return new EmailAddress(string);
    }

    @ToJson
    public final String toJson(EmailAddress email) {
        return email.getValue();
    }
}
