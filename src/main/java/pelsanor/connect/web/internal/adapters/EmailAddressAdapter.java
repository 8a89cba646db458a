package pelsanor.connect.web.internal.adapters;

import unnamed.EmailAddress;
import unnamed.FromJsonMarker;
import unnamed.MethodMarker;

/**
 * Wraps the raw JSON string as an email address; no format check happens here, and toJson returns
 * the value as given.
 */
public final class EmailAddressAdapter {
    public static final EmailAddressAdapter INSTANCE = new EmailAddressAdapter();

    @FromJsonMarker
    public final EmailAddress fromJson(String string) {
        return new EmailAddress(string);
    }

    @MethodMarker
    public final String toJson(EmailAddress email) {
        return email.getValue();
    }
}
