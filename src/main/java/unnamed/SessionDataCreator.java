/*
 * Rebuilds a SessionData from a Parcel written as a sized block of tagged fields. The block header
 * gives the end position, each field header carries an id that picks the matching reader, and the
 * collected values go to the SessionData constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SessionData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for the arrays and info, true
        // for the flag.
        boolean flag = true;
        byte[] bytes = null;
        int[] ints = null;
        String[] strings = null;
        int[] ints2 = null;
        byte[][] byteArrays = null;
        ParcelItem[] items = null;
        ParcelInfo info = null;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    info = ParcelReader.createParcelable(parcel, header, ParcelInfo.CREATOR);
                    break;
                case 3:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    ints = ParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    strings = ParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    ints2 = ParcelReader.createIntArray(parcel, header);
                    break;
                case 7:
                    byteArrays = ParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    items = ParcelReader.createTypedArray(parcel, header, ParcelItem.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than failing the whole read.
                    ParcelReader.safelyDiscardUnknown(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the block end before the object is built.
        ParcelReader.ensureReadAtEnd(parcel, end);
        // Argument order is not id order: info from id 2 comes first, and the flag from id 8 comes
        // after the byte arrays.
        return new SessionData(info, bytes, ints, strings, ints2, byteArrays, flag, items);
    }
}
