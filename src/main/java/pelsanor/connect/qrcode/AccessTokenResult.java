/*
 * Holds an access token string together with its Token, read from and written to JSON under the
 * keys "accessToken" and "token". Both values are required: the constructor and copy each reject
 * null. Because of @JsonClass(generateAdapter = true), Moshi uses AccessTokenResultJsonAdapter for
 * this type. equals, hashCode and toString cover both fields.
 */
package pelsanor.connect.qrcode;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AccessTokenResult {

  public final String accessToken;
  public final Token token;

  public AccessTokenResult(@Json(name = "accessToken") String accessToken,
                           @Json(name = "token") Token token) {
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    Intrinsics.checkNotNullParameter(token, "token");
    this.accessToken = accessToken;
    this.token = token;
  }

  public final String getAccessToken() {
    return accessToken;
  }

  public final Token getToken() {
    return token;
  }

  /**
   * Builds a new instance from both arguments, neither of which may be omitted or null.
   */
  public final AccessTokenResult copy(@Json(name = "accessToken") String accessToken,
                                      @Json(name = "token") Token token) {
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    Intrinsics.checkNotNullParameter(token, "token");
    return new AccessTokenResult(accessToken, token);
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AccessTokenResult)) {
      return false;
    }
    AccessTokenResult other = (AccessTokenResult) obj;
    if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.token, other.token)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Both fields are non-null, so no null guards are needed; the result is the token string's
    // hash times 31 plus the Token's hash.
    int result = accessToken.hashCode() * 31 + token.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The returned text contains the full accessToken value.
    return "AccessTokenResult(accessToken=" + accessToken + ", token=" + token + ")";
  }
}
