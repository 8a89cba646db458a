/*
 * Rebuilds a Status from a field-tagged parcel: it finds where the object ends, reads one header
 * per field, stores the value for ids 1 to 4 and 1000, and skips any other id. Fields that are
 * absent keep 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IntentResult intentResult = null;
        String str = null;
        int i = 0;
        int readObjectEnd = ParcelReader.readObjectEnd(parcel);
        int i2 = 0;
        PendingIntent pendingIntent = null;
        // Each header gives the field id that picks the reader below; the loop stops at the
        // object's end position.
        while (parcel.dataPosition() < readObjectEnd) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    intentResult = (IntentResult) ParcelReader.readParcelable(parcel, readHeader, IntentResult.CREATOR);
                    break;
                case 1000:
                    i2 = ParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, readObjectEnd);
        // Field 1000 goes first to the Status constructor and field 1 second.
        return new Status(i2, i, str, pendingIntent, intentResult);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i holding only nulls.
        return new Status[i];
    }
}
