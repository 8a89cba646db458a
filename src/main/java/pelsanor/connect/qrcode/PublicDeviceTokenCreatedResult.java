/*
 * Wraps one required AccessTokenResult, which JSON nests under the key "accessTokenResult".
 * equals, hashCode and toString all defer to that inner value. Moshi uses
 * PublicDeviceTokenCreatedResultJsonAdapter for this type.
 */
package pelsanor.connect.qrcode;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PublicDeviceTokenCreatedResult {
  public final AccessTokenResult accessTokenResult;

  public PublicDeviceTokenCreatedResult(@Json(name = "accessTokenResult") AccessTokenResult accessTokenResult) {
    Intrinsics.checkNotNullParameter(accessTokenResult, "accessTokenResult");
    this.accessTokenResult = accessTokenResult;
  }

  public final AccessTokenResult getAccessTokenResult() {
    return accessTokenResult;
  }

  /**
   * Builds a new wrapper around the given value, which must not be null.
   */
  public final PublicDeviceTokenCreatedResult copy(@Json(name = "accessTokenResult") AccessTokenResult accessTokenResult) {
    Intrinsics.checkNotNullParameter(accessTokenResult, "accessTokenResult");
    return new PublicDeviceTokenCreatedResult(accessTokenResult);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PublicDeviceTokenCreatedResult)) {
      return false;
    }
    PublicDeviceTokenCreatedResult other = (PublicDeviceTokenCreatedResult) obj;
    if (!Intrinsics.areEqual(this.accessTokenResult, other.accessTokenResult)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = accessTokenResult.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Delegates to AccessTokenResult.toString, so the output includes the access token text.
    return "PublicDeviceTokenCreatedResult(accessTokenResult=" + accessTokenResult + ")";
  }
}
