/*
 * Wraps a password string so that toString hides it unless FeatureToggle is enabled, while equals
 * and hashCode both use the real value.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class Password {
  @NonNull
  public final String value;

  public Password(@NonNull String string) {
    // A null value throws here at construction, so later methods can rely on value being set.
    Intrinsics.checkNotNullParameter(string, "value");
    this.value = string;
  }

  @Override
  public String toString() {
    // With the toggle off this yields Password(<redacted>); with it on, the real value shows, for
    // example Password(abc).
    String str = FeatureToggle.INSTANCE.isEnabled() ? this.value : "<redacted>";
    return "Password(" + str + ")";
  }

  @NonNull
  public String getValue() {
    return this.value;
  }

  @Override
  public int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (!(object instanceof Password))
      return false;
    Password other = (Password)object;
    if (!Intrinsics.areEqual(this.value, other.value))
      return false;
    return true;
  }
}
