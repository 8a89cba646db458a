/*
 * Holds the e-mail address and numeric client id sent in a password reset request, with value
 * equality over both fields; the @Json names map them to "email" and "client_id".
 */
package pelsanor.connect.web.resetpassword;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ResetPasswordRequest {

    public final String email;

    public final String getEmail() {
        return email;
    }

    /**
     * Both values must be passed, because no defaults are offered; a null email throws before any
     * object is built.
     */
    public final ResetPasswordRequest copy(@Json(name = "email") String email, @Json(name = "client_id") int clientId) {
        Intrinsics.<Object>checkNotNullParameter(email, "email");
        return new ResetPasswordRequest(email, clientId);
    }

    public ResetPasswordRequest(@Json(name = "email") String email, @Json(name = "client_id") int clientId) {
        Intrinsics.<Object>checkNotNullParameter(email, "email");
        this.email = email;
        this.clientId = clientId;
    }

    public final int getClientId() {
        return this.clientId;
    }

    public final int clientId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetPasswordRequest)) {
            return false;
        }
        ResetPasswordRequest request = (ResetPasswordRequest) o;
        if (!Intrinsics.areEqual(email, request.email)) {
            return false;
        }
        return clientId == request.clientId;
    }

    @Override
    public int hashCode() {
        // Example: an email hash of 100 and clientId 7 give 100*31+7 = 3107; large values wrap
        // around in int arithmetic.
        return email.hashCode() * 31 + clientId;
    }

    @Override
    public String toString() {
        return "ResetPasswordRequest(email=" + email + ", clientId=" + clientId + ")";
    }
}
