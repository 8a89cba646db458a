/*
 * Rebuilds an IntString from a parcel written as a field-tagged object. Field 2 is the int, field
 * 3 the string, and any other field is skipped. A field missing from the parcel keeps its default
 * of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        int objectEnd = ParcelReader.beginObjectHeader(parcel);
        // Reads headers until the position reaches the end recorded by beginObjectHeader, so
        // fields may come in any order.
        while (parcel.dataPosition() < objectEnd) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.finishObjectHeader(parcel, objectEnd);
        return new ParcelTypes.IntString(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Makes an array of IntString sized by the argument, as the Parcelable.Creator contract
        // asks.
        return new ParcelTypes.IntString[i];
    }
}
