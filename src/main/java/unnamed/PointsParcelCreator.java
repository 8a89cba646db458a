/*
 * Rebuilds an sj8 from a Parcel by reading field headers until the data position reaches the end
 * value from ParcelReader.z. Field id 2 is read as a PointF array, field id 3 as the int value,
 * and any other id goes to ParcelReader.y. Absent fields leave points null and value 0.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public final class PointsParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.z(parcel);
        PointF[] points = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.s(parcel);
            int fieldId = ParcelReader.l(header);
            if (fieldId == 2) {
                points = ParcelReader.i(parcel, header, PointF.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.y(parcel, header);
            } else {
                value = ParcelReader.u(parcel, header);
            }
        }
        ParcelReader.k(parcel, end);
        return new sj8(points, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new sj8[size];
    }

}
