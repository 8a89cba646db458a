/*
 * Rebuilds an l3a object from a Parcel written as an object header followed by tagged fields. Each
 * field's header carries its id. Ids 2 to 10 are read into local values and unknown ids are
 * skipped. The collected values are passed to the l3a constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField2 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField8 = null;
        // These are the values used when a field is absent from the parcel: field 7 defaults to
        // true, the other booleans to false, ints to 0 and strings to null.
        var boolField7 = true;
        int intField4 = 0;
        boolean boolField9 = false;
        int intField3 = 0;
        int intField10 = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields may arrive in any order. If an id repeats, the later value wins.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 2: {
                    stringField2 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    intField3 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    intField4 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    stringField5 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    stringField6 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    boolField7 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    stringField8 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 9: {
                    boolField9 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 10: {
                    intField10 = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // Skipping lets a parcel that holds extra fields still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Checks that reading stopped at the end offset taken from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new l3a(stringField2, intField3, intField4, stringField5, stringField6, boolField7, stringField8, boolField9, intField10);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as l3a, not Object, so callers get a typed array.
        return new l3a[size];
    }
}
