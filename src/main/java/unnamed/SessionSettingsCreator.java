/*
 * Rebuilds a SessionSettings from a Parcel of tagged fields. It reads the header to find where the
 * object ends, reads each field by its id up to that point, and builds the object. Fields that are
 * absent keep their defaults: null, false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ParcelableConfig config = null;
        boolean repeat = false;
        boolean shuffle = false;
        int repeatMode = 0;
        int[] map = null;
        int[] hashes = null;

        // Fields may arrive in any order; each tag's id picks the target, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int tag = ParcelReader.readTag(parcel);
            switch (ParcelReader.getFieldId(tag)) {
                case 1:
                    config = ParcelReader.createParcelable(parcel, tag, ParcelableConfig.CREATOR);
                    break;
                case 2:
                    repeat = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 3:
                    shuffle = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 4:
                    map = ParcelReader.createIntArray(parcel, tag);
                    break;
                case 5:
                    repeatMode = ParcelReader.readInt(parcel, tag);
                    break;
                case 6:
                    hashes = ParcelReader.createIntArray(parcel, tag);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields can still be read.
                    ParcelReader.skipField(parcel, tag);
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes map before repeatMode, the reverse of their field ids 4 and 5.
        return new SessionSettings(config, repeat, shuffle, map, repeatMode, hashes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionSettings[size];
    }
}
