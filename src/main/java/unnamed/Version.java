/*
 * Immutable three-part version that can be ordered, compared, printed as major.minor.patch and
 * written to an Android Parcel. The parcel stores bare ints, so writeToParcel and the Parcel
 * constructor must use the same order: major, minor, patch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class Version implements Comparable<Version>, Parcelable {

  @NonNull public static final Creator<Version> CREATOR = new Creator<Version>() {
    @Override public Version createFromParcel(Parcel input) {
      return new Version(input);
    }

    @Override public Version[] newArray(int size) {
      return new Version[size];
    }
  };

  public final int major;
  public final int minor;
  public final int patch;

  public Version(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  public Version(Parcel input) {
    major = input.readInt();
    minor = input.readInt();
    patch = input.readInt();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel output, int flags) {
    output.writeInt(major);
    output.writeInt(minor);
    output.writeInt(patch);
  }

  @Override public int compareTo(@NonNull Version o) {
    if (major != o.major) {
      // Only the sign of the difference matters: 1.4.0 against 1.2.9 returns 2 from the minor
      // parts, since the majors are equal.
      return major - o.major;
    } else if (minor != o.minor) {
      return minor - o.minor;
    } else {
      return patch - o.patch;
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Version version = (Version) o;
    return major == version.major && minor == version.minor && patch == version.patch;
  }

  @Override public int hashCode() {
    int result = major;
    result = 31 * result + minor;
    result = 31 * result + patch;
    return result;
  }

  @Override public String toString() {
    // The leading "" makes the + operators concatenate strings instead of adding ints: (1,2,3)
    // gives "1.2.3".
    return "" + major + "." + minor + "." + patch;
  }
}
