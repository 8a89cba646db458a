/*
 * Parcelable pair of a name and a version. The version is the long versionCode unless that value
 * is -1, in which case the int legacyVersion is used. Equality, hashing and toString all read
 * through getName and getVersion, so objects with different raw fields but the same effective
 * version count as equal. CREATOR is the creator Android looks up to read it back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionedName extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedName> CREATOR = new ParcelCreator();

    public final String name;

    @Deprecated
    public final int legacyVersion;

    public final long versionCode;

    public VersionedName(String name, int legacyVersion, long versionCode) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.versionCode = versionCode;
    }

    public long getVersion() {
        long versionCode = this.versionCode;
        // -1 means no long version was set, fall back to the legacy int version
        return versionCode == -1L ? legacyVersion : versionCode;
    }

    @Override
    public final boolean equals(Object object) {
        // Names match when both are null or both are equal. For example, ("a", 5, -1) equals ("a",
        // 0, 5) because both report version 5, and their hashes also agree.
        if (object instanceof VersionedName) {
            VersionedName other = (VersionedName) object;
            return (this.getName() != null && this.getName().equals(other.getName())
                    || (this.getName() == null && other.getName() == null))
                    && this.getVersion() == other.getVersion();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashHelper.hash(getName(), getVersion());
    }

    public String getName() {
        return name;
    }

    @Override
    public final String toString() {
        HashHelper.ToStringHelper helper = HashHelper.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, getName(), false);
        SafeParcelWriter.writeInt(dest, 2, legacyVersion);
        // Field 3 receives the effective version. An object with versionCode -1 and legacy version
        // 7 therefore writes 7 here, not -1, next to the raw legacy value in field 2.
        SafeParcelWriter.writeLong(dest, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
