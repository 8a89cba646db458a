package pelsanor.connect.qrcode;

import com.squareup.moshi.e;
import com.squareup.moshi.g;

import unnamed.yz2;

/**
 * Wraps a single required AccessTokenResult. Equality and hashing depend on it alone.
 */
@g(generateAdapter = true)
public final class PublicDeviceTokenCreatedResult {
  public final AccessTokenResult accessTokenResult;

  public PublicDeviceTokenCreatedResult(@e(name = "accessTokenResult") AccessTokenResult accessTokenResult) {
    yz2.g(accessTokenResult, "accessTokenResult");
    this.accessTokenResult = accessTokenResult;
  }

  public final AccessTokenResult getAccessTokenResult() {
    return accessTokenResult;
  }

  /**
   * Returns a new wrapper holding the given argument; this instance is left unchanged.
   */
  public final PublicDeviceTokenCreatedResult copy(@e(name = "accessTokenResult") AccessTokenResult accessTokenResult) {
    yz2.g(accessTokenResult, "accessTokenResult");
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
    if (!yz2.c(this.accessTokenResult, other.accessTokenResult)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is the wrapped result's own hash, unchanged, so a wrapper and its contents hash
    // alike.
    int result = accessTokenResult.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "PublicDeviceTokenCreatedResult(accessTokenResult=" + accessTokenResult + ")";
  }
}
