/*
 * Rebuilds an item from a parcel written as a sequence of tagged fields. Field 2 is read as an int
 * and fields 3, 4 and 5 as strings, and any other id is skipped. A missing field keeps its default
 * of 0 or null, and a repeated field keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String thirdString = null;
        String secondString = null;
        String firstString = null;
        int intValue = 0;
        // end comes from the object header, so reading stops at this object's boundary rather than
        // at the end of the parcel.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            thirdString = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        secondString = ParcelReader.createString(parcel, header);
                    }
                } else {
                    firstString = ParcelReader.createString(parcel, header);
                }
            } else {
                intValue = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the strings in field order 3, 4, 5, after the field-2 int.
        return new ParcelableModels.Item(intValue, firstString, secondString, thirdString);
    }

    /**
     * Returns an array of the requested length with every slot null.
     */
    public final Object[] newArray(int i) {
        return new ParcelableModels.Item[i];
    }
}
