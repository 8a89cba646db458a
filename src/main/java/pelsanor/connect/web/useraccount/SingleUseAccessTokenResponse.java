/*
 * Immutable value wrapping one non-null string read from the JSON key access_token. Moshi uses the
 * matching SingleUseAccessTokenResponseJsonAdapter for it, and equality, hashing and the text form
 * depend on that string alone.
 */
package pelsanor.connect.web.useraccount;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class SingleUseAccessTokenResponse {
  public final String accessToken;

  /**
   * Rejecting null here is what lets hashCode read accessToken without a null check.
   */
  public SingleUseAccessTokenResponse(@Json(
      name = "access_token"
  ) String accessToken) {
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    this.accessToken = accessToken;
  }

  public final String getAccessToken() {
    return this.accessToken;
  }

  /**
   * Builds a separate instance with the given token and leaves this one unchanged.
   */
  public final SingleUseAccessTokenResponse copy(@Json(
      name = "access_token"
  ) String accessToken) {
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    return new SingleUseAccessTokenResponse(accessToken);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof SingleUseAccessTokenResponse)) {
      return false;
    } else {
      SingleUseAccessTokenResponse response = (SingleUseAccessTokenResponse) other;
      return Intrinsics.areEqual(this.accessToken, response.accessToken);
    }
  }

  @Override
  public int hashCode() {
    return this.accessToken.hashCode();
  }

  @Override
  public String toString() {
    return "SingleUseAccessTokenResponse(accessToken=" + this.accessToken + ")";
  }
}
