/*
 * Immutable value holding the single flag from a JSON exists key, with value equality and a
 * readable string form.
 */
package pelsanor.connect.web.emailvalidation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class JsonEmailValidatorResponse {
  public final boolean exists;

  public JsonEmailValidatorResponse(@Json(name = "exists") boolean exists) {
    this.exists = exists;
  }

  public final boolean getExists() {
    return this.exists;
  }

  /**
   * Returns a fresh instance with the given flag; the receiver's own value is not consulted.
   */
  public final JsonEmailValidatorResponse copy(@Json(name = "exists") boolean exists) {
    return new JsonEmailValidatorResponse(exists);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof JsonEmailValidatorResponse)) {
        return false;
      } else {
        JsonEmailValidatorResponse response = (JsonEmailValidatorResponse) other;
        if (this.exists != response.exists) {
          return false;
        }
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Yields 1 for true and 0 for false. The second step maps any nonzero hash to 1, so equal
    // flags always hash equally.
    int hash = this.exists ? 1 : 0;
    return hash != 0 ? 1 : hash;
  }

  @Override
  public String toString() {
    return "JsonEmailValidatorResponse(exists=" + this.exists + ")";
  }
}
