/*
 * Wraps one required string read from and written to the JSON key "code", with equality, hashing
 * and the text form all based on that string.
 */
package pelsanor.connect.web.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QRAuthenticationRequest {
    public final String code;

    public QRAuthenticationRequest(@Json(name = "code") String code) {
        // A null code throws here, so every instance holds a non-null string; an empty string is
        // still accepted.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final QRAuthenticationRequest copy(@Json(name = "code") String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        return new QRAuthenticationRequest(code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if(!(other instanceof QRAuthenticationRequest)) {
            return false;
        } else {
            QRAuthenticationRequest that = (QRAuthenticationRequest)other;
            return Intrinsics.areEqual(this.code, that.code);
        }
    }

    @Override
    public int hashCode() {
        // Reuses the string's own hash, matching equals, which compares only code.
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return "QRAuthenticationRequest(code=" + this.code + ')';
    }
}
