/*
 * Reads a ParcelableState from a Parcel written as tagged fields. After the object header it loops
 * over field headers, sends each field id to a typed reader, and passes the collected values to
 * the constructor. Fields absent from the parcel stay null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ElementCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Metadata2 metadata = null;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        TimeValue firstValue = null;
        TimeValue secondValue = null;
        TimeValue thirdValue = null;
        long firstTime = 0;
        long secondTime = 0;
        long thirdTime = 0;
        // The returned position bounds the loop below; reading stops once dataPosition reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Ids 2 to 12 are read. Any other id, including 1, goes to skipUnknownField, so the
            // fields after it can still be read.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    firstText = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    metadata = ParcelReader.createParcelable(parcel, header, Metadata2.CREATOR);
                    break;
                case 5:
                    firstTime = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdText = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstValue = ParcelReader.createParcelable(parcel, header, TimeValue.CREATOR);
                    break;
                case 9:
                    secondTime = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondValue = ParcelReader.createParcelable(parcel, header, TimeValue.CREATOR);
                    break;
                case 11:
                    thirdTime = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdValue = ParcelReader.createParcelable(parcel, header, TimeValue.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from id order. Metadata from id 4 comes third, after the texts
        // from ids 2 and 3, and the flag from id 6 sits between firstTime and thirdText.
        return new ParcelableState(firstText, secondText, metadata, firstTime, flag, thirdText, firstValue, secondTime, secondValue, thirdTime, thirdValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of ParcelableState, matching the type createFromParcel builds.
        return new ParcelableState[i];
    }
}
