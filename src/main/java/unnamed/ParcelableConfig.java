/*
 * Immutable configuration with a version, two flags, a mode and a limit, written to a Parcel in
 * the safe-parcel format with one numbered field per value and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();
    public final int version;
    public final boolean enabled;
    public final boolean primary;
    public final int mode;
    public final int limit;

    public ParcelableConfig(final int version, final boolean enabled, final boolean primary, final int mode, final int limit) {
        this.version = version;
        this.enabled = enabled;
        this.primary = primary;
        this.mode = mode;
        this.limit = limit;
    }

    public int getVersion() {
        return version;
    }

    public int getLimit() {
        return limit;
    }

    public int getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The header position returned here must be passed to finishObjectHeader after the last
        // field so the object's length can be filled in. Field ids 1 to 5 are the wire contract,
        // and reading code must use the same ids.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getVersion());
        SafeParcelWriter.writeBoolean(dest, 2, isEnabled());
        SafeParcelWriter.writeBoolean(dest, 3, isPrimary());
        SafeParcelWriter.writeInt(dest, 4, getMode());
        SafeParcelWriter.writeInt(dest, 5, getLimit());
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public boolean isPrimary() {
        return primary;
    }
}
