/*
 * Immutable value pair of a URL string and a token string, with equality, hashing and a string
 * form that all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectStravaUrlData {
    public final String url;
    public final String token;

    /**
     * Both arguments are checked for null first, so a null URL or token throws before any field is
     * set.
     */
    public ConnectStravaUrlData(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "token");
        this.url = str;
        this.token = str2;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectStravaUrlData)) {
            return false;
        }
        ConnectStravaUrlData other = (ConnectStravaUrlData) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, other.token);
    }

    public int hashCode() {
        // Combines the two field hashes as url times 31 plus token, so two objects that are equal
        // under equals always hash the same.
        return (this.url.hashCode() * 31) + this.token.hashCode();
    }

    public String toString() {
        return "ConnectStravaUrlData(url=" + this.url + ", token=" + this.token + ")";
    }
}
