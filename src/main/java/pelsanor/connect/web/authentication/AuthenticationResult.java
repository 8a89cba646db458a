/*
 * Holds the access token, refresh token and server-reported lifetime from an authentication
 * response, and fixes an absolute expiry time when the object is built. The expiry takes the
 * larger of the reported lifetime and a floor picked by a feature toggle, added to the current
 * clock. Equality, hashing and the text form use only the three parsed fields, never the computed
 * expiry.
 */
package pelsanor.connect.web.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.concurrent.TimeUnit;

import unnamed.AccessToken;
import unnamed.FeatureToggle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;
import unnamed.RefreshToken;

@JsonClass(generateAdapter = true)
public final class AuthenticationResult {
   public final AccessToken accessToken;
   public final RefreshToken refreshToken;
   /**
    * Raw value from the "expires_in" key, kept as given even when the floor below raises the
    * lifetime actually used.
    */
   public final long expiresInSeconds;
   /**
    * Epoch milliseconds, left out of equals, hashCode and toString.
    */
   public final long expiresAt;

   public AuthenticationResult(@Json(name = "access_token") AccessToken accessToken, @Json(name = "refresh_token") RefreshToken refreshToken, @Json(name = "expires_in") long expiresInSeconds) {
      super();
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.expiresInSeconds = expiresInSeconds;
      // Expiry moment in epoch millis; the lifetime is at least one minute or seven days depending on the toggle.
      boolean enabled = FeatureToggle.INSTANCE.isEnabled();
      byte amount;
      TimeUnit unit;
      if(enabled) {
         amount = 1;
         unit = TimeUnit.MINUTES;
      } else {
         if(enabled) {
            throw new NoWhenBranchMatchedException();
         }

         amount = 7;
         unit = TimeUnit.DAYS;
      }

      // Example: expires_in 3600 with the toggle off gives max(3600, 604800) = 604800 seconds;
      // with it on, max(3600, 60) = 3600. A zero or negative expires_in is likewise raised to the
      // floor.
      long lifetimeSeconds = RangesKt.coerceAtLeast(this.getExpiresInSeconds(), unit.toSeconds((long)amount));
      // The clock is read here, so expiry counts from when this object is built, for example when
      // the adapter parses a response.
      this.expiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(lifetimeSeconds);
   }

   public final AccessToken getAccessToken() {
      return this.accessToken;
   }

   public final long getExpiresAt() {
      return this.expiresAt;
   }

   public final long getExpiresInSeconds() {
      return this.expiresInSeconds;
   }

   /**
    * The copy gets a fresh expiresAt from the current time and toggle, not this instance's value.
    */
   public final AuthenticationResult copy(@Json(name = "access_token") AccessToken accessToken, @Json(name = "refresh_token") RefreshToken refreshToken, @Json(name = "expires_in") long expiresInSeconds) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      return new AuthenticationResult(accessToken, refreshToken, expiresInSeconds);
   }

   public final RefreshToken getRefreshToken() {
      return this.refreshToken;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AuthenticationResult)) {
         return false;
      } else {
         AuthenticationResult that = (AuthenticationResult)other;
         if(!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
            return false;
         } else if(!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) {
            return false;
         } else {
            // Two results built at different times compare equal when tokens and lifetime match,
            // even though their expiresAt values differ.
            return this.expiresInSeconds == that.expiresInSeconds;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.accessToken.hashCode();
      return (result * 31 + this.refreshToken.hashCode()) * 31 + Long.hashCode(this.expiresInSeconds);
   }

   @Override
   public String toString() {
      return "AuthenticationResult(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresInSeconds=" + this.expiresInSeconds + ')';
   }
}
