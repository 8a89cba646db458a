/*
 * Rebuilds ResultTypes.Value from a safe-parcelable parcel by reading tagged fields until it
 * reaches the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strings = null;
        int i = 0;
        // Field 2 sets the int and field 3 sets the string array; unknown fields are skipped, a
        // repeated field overwrites the earlier value, and absent fields stay 0 and null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    strings = SafeParcelReader.createStringArray(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Confirms that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultTypes.Value(i, strings);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ResultTypes.Value[i];
    }
}
