/*
 * Holds the three values carried by a QR code payload: a token, an integer version and a
 * string-to-string metadata map. Each value is named for Moshi JSON binding, so a generated
 * adapter can build the object. The constructor and copy both reject a null token or map, so every
 * instance has all three values set. Equality, hashing and the text form all use the three fields,
 * which gives the object value semantics like a Kotlin data class.
 */
package pelsanor.connect.qrcode;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PelsaNorQRCode {
    public final String token;
    public final int version;
    public final Map<String, String> metaData;

    public PelsaNorQRCode(@Json(name = "token") String token,
                            @Json(name = "version") int version,
                            @Json(name = "metaData") Map<String, String> metaData) {
        // checkNotNullParameter throws as soon as a Kotlin non-null parameter is passed null from
        // Java, so a missing token or map fails here rather than later, when it is used.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.token = token;
        this.version = version;
        // The map reference is stored as given, so later changes the caller makes to that map show
        // through this object and alter its hash code.
        this.metaData = metaData;
    }

    public final Map<String, String> getMetaData() {
        return this.metaData;
    }

    public final String getToken() {
        return this.token;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Returns a new instance built from all three arguments and leaves this object unchanged; the
     * same null checks apply.
     */
    public final PelsaNorQRCode copy(@Json(name = "token") String str, @Json(name = "version") int version, @Json(name = "metaData") Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "token");
        Intrinsics.checkNotNullParameter(map, "metaData");
        return new PelsaNorQRCode(str, version, map);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelsaNorQRCode)) {
            return false;
        }
        PelsaNorQRCode pelsaNorQRCode = (PelsaNorQRCode) obj;
        return Intrinsics.areEqual(this.token, pelsaNorQRCode.token) && this.version == pelsaNorQRCode.version && Intrinsics.areEqual(this.metaData, pelsaNorQRCode.metaData);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31; for example, token hash 10,
        // version 2 and an empty map (hash 0) give (10*31 + 2)*31 + 0 = 9672.
        return (((this.token.hashCode() * 31) + this.version) * 31) + this.metaData.hashCode();
    }

    @Override
    public String toString() {
        return "PelsaNorQRCode(token=" + this.token + ", version=" + this.version + ", metaData=" + this.metaData + ')';
    }
}
