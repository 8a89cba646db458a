/*
 * Rebuilds a BundleRecord from a Parcel written in a field-tagged format. After validating the
 * object header, it reads field headers until the recorded end position, storing each known field
 * by its ID. Fields absent from the parcel keep their defaults of 0, false or null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        long first = 0;
        long second = 0;
        boolean flag = false;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        // Looping to the end offset instead of over a fixed count lets fields arrive in any order
        // or be left out.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    first = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstText = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    secondText = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    thirdText = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    fourthText = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown IDs are skipped using their header so that the following fields
                    // still line up.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, end);
        BundleRecord record = new BundleRecord(first, second, flag, firstText, secondText, thirdText, bundle, fourthText);
        return record;
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as BundleRecord[] so that arrays made by this creator hold records.
        return new BundleRecord[size];
    }
}
