/*
 * Immutable value describing a user account through ten JSON properties: a numeric id, names, an
 * email, optional links and tokens, a deletion time, an insider flag and heart-rate zones. The
 * constructor and copy both refuse null for firstName, lastName, nickName and email, while
 * avatarUrl, stravaAccessToken, deletionAt and heartRateZones may be null. equals, hashCode and
 * toString cover all ten fields, and they treat a null optional field as equal only to null and
 * hash it as 0.
 */
package pelsanor.connect.web.useraccount;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.time.ZonedDateTime;

import unnamed.EmailAddress;
import unnamed.HeartRateZones;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class UserAccountResponse {
  /**
   * id is a primitive long, so it always has a value and equals compares it with !=.
   */
  public final long id;
  public final String firstName;
  public final String lastName;
  public final String nickName;
  public final EmailAddress email;
  public final String avatarUrl;
  public final String stravaAccessToken;
  public final ZonedDateTime deletionAt;
  public final boolean isInsider;
  public final HeartRateZones heartRateZones;

  /**
   * Each parameter carries its JSON key; for example nickName maps to nickname and deletionAt to
   * deletion_at.
   */
  public UserAccountResponse(@Json(
      name = "id"
  ) long id, @Json(
      name = "first_name"
  ) String firstName, @Json(
      name = "last_name"
  ) String lastName, @Json(
      name = "nickname"
  ) String nickName, @Json(
      name = "email"
  ) EmailAddress email, @Json(
      name = "avatar_url"
  ) String avatarUrl, @Json(
      name = "strava_access_token"
  ) String stravaAccessToken, @Json(
      name = "deletion_at"
  ) ZonedDateTime deletionAt, @Json(
      name = "is_insider"
  ) boolean isInsider, @Json(
      name = "heart_rate_zones"
  ) HeartRateZones heartRateZones) {
    // Only these four are checked, so the other reference fields are stored even when null.
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(nickName, "nickName");
    Intrinsics.checkNotNullParameter(email, "email");
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nickName = nickName;
    this.email = email;
    this.avatarUrl = avatarUrl;
    this.stravaAccessToken = stravaAccessToken;
    this.deletionAt = deletionAt;
    this.isInsider = isInsider;
    this.heartRateZones = heartRateZones;
  }

  public final String getAvatarUrl() {
    return this.avatarUrl;
  }

  public final ZonedDateTime getDeletionAt() {
    return this.deletionAt;
  }

  public final EmailAddress getEmail() {
    return this.email;
  }

  /**
   * Every field must be passed again, and the result is a fresh instance with the same null rules
   * as the constructor.
   */
  public final UserAccountResponse copy(@Json(
      name = "id"
  ) long id, @Json(
      name = "first_name"
  ) String firstName, @Json(
      name = "last_name"
  ) String lastName, @Json(
      name = "nickname"
  ) String nickName, @Json(
      name = "email"
  ) EmailAddress email, @Json(
      name = "avatar_url"
  ) String avatarUrl, @Json(
      name = "strava_access_token"
  ) String stravaAccessToken, @Json(
      name = "deletion_at"
  ) ZonedDateTime deletionAt, @Json(
      name = "is_insider"
  ) boolean isInsider, @Json(
      name = "heart_rate_zones"
  ) HeartRateZones heartRateZones) {
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(nickName, "nickName");
    Intrinsics.checkNotNullParameter(email, "email");
    return new UserAccountResponse(id, firstName, lastName, nickName, email, avatarUrl, stravaAccessToken, deletionAt, isInsider, heartRateZones);
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final HeartRateZones getHeartRateZones() {
    return this.heartRateZones;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof UserAccountResponse)) {
      return false;
    } else {
      UserAccountResponse response = (UserAccountResponse) other;
      // Fields are compared in declaration order and the first mismatch returns false; id and
      // isInsider use primitive comparison, and the rest use null-aware areEqual.
      return this.id != response.id?false:(!Intrinsics.areEqual(this.firstName, response.firstName)?false:(!Intrinsics.areEqual(this.lastName, response.lastName)?false:(!Intrinsics.areEqual(this.nickName, response.nickName)?false:(!Intrinsics.areEqual(this.email, response.email)?false:(!Intrinsics.areEqual(this.avatarUrl, response.avatarUrl)?false:(!Intrinsics.areEqual(this.stravaAccessToken, response.stravaAccessToken)?false:(!Intrinsics.areEqual(this.deletionAt, response.deletionAt)?false:(this.isInsider != response.isInsider?false:Intrinsics.areEqual(this.heartRateZones, response.heartRateZones)))))))));
    }
  }

  public final long getId() {
    return this.id;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getNickName() {
    return this.nickName;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result*31 + hash, in declaration order, so changing the order of
    // these steps changes every hash.
    int result = (Long.hashCode(this.id) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode();
    result = (result * 31 + this.nickName.hashCode()) * 31 + this.email.hashCode();
    result *= 31;
    String nullableText = this.avatarUrl;
    // A null optional field adds 0 instead of failing, and int overflow in these multiplications
    // simply wraps.
    result = (result + (nullableText == null?0:nullableText.hashCode())) * 31;
    nullableText = this.stravaAccessToken;
    result = (result + (nullableText == null?0:nullableText.hashCode())) * 31;
    ZonedDateTime deletionAt = this.deletionAt;
    result = result + (deletionAt == null?0:deletionAt.hashCode());
    result *= 31;
    // a boolean contributes 1 when true, 0 when false
    int insiderHash = this.isInsider ? 1 : 0;

    // One more *31 follows, so two accounts that differ only in isInsider have hashes exactly 31
    // apart, modulo int wrap.
    result = result + insiderHash;
    result *= 31;
    HeartRateZones heartRateZones = this.heartRateZones;
    result += heartRateZones == null?0:heartRateZones.hashCode();
    return result;
  }

  public final String getStravaAccessToken() {
    return this.stravaAccessToken;
  }

  public final boolean isInsider() {
    return this.isInsider;
  }

  @Override
  public String toString() {
    // Every field is printed as it is stored, and a null optional field appears as the text null.
    return "UserAccountResponse(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", nickName=" + this.nickName + ", email=" + this.email + ", avatarUrl=" + this.avatarUrl + ", stravaAccessToken=" + this.stravaAccessToken + ", deletionAt=" + this.deletionAt + ", isInsider=" + this.isInsider + ", heartRateZones=" + this.heartRateZones + ")";
  }
}
