package pelsanor.connect.qrcode;

import com.squareup.moshi.e;
import com.squareup.moshi.g;

import unnamed.yz2;

/**
 * Holds the access token string and its Token. Both are required and both fields are final.
 */
@g(generateAdapter = true)
public final class AccessTokenResult {

  public final String accessToken;
  public final Token token;

  public AccessTokenResult(@e(name = "accessToken") String accessToken,
                           @e(name = "token") Token token) {
    yz2.g(accessToken, "accessToken");
    yz2.g(token, "token");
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
   * Builds a new instance and leaves this one unchanged; both arguments are required, as in the
   * constructor.
   */
  public final AccessTokenResult copy(@e(name = "accessToken") String accessToken,
                                      @e(name = "token") Token token) {
    yz2.g(accessToken, "accessToken");
    yz2.g(token, "token");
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
    if (!yz2.c(this.accessToken, other.accessToken)) {
      return false;
    }
    if (!yz2.c(this.token, other.token)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // There is no null guard: both fields are required, so neither hash is skipped.
    int result = accessToken.hashCode() * 31 + token.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "AccessTokenResult(accessToken=" + accessToken + ", token=" + token + ")";
  }
}
