/*
 * Immutable pair of an activity result code and an optional Intent that can travel through a
 * Parcel. writeToParcel and the Parcel constructor must stay in step: an int code, then an int
 * presence marker, then the Intent only when present.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel source) {
            return new ActivityResult(source);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel in) {
        this.resultCode = in.readInt();
        // Reads the marker written by writeToParcel: zero means no Intent followed, so nothing
        // more is read, and any other value makes the Intent be read from the same Parcel.
        this.data = in.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(in);
    }

    public Intent getData() {
        return this.data;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ActivityResult{" +
                "resultCode=" + resultCodeToString(this.resultCode) +
                ", data=" + this.data +
                '}';
    }

    /**
     * Names the two platform result codes and prints anything else as its number, e.g. -1 gives
     * RESULT_OK, 0 gives RESULT_CANCELED and 5 gives "5".
     */
    public static String resultCodeToString(int resultCode) {
        if (resultCode == -1) {
            return "RESULT_OK";
        }
        if (resultCode == 0) {
            return "RESULT_CANCELED";
        }
        return String.valueOf(resultCode);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        // Writes 0 or 1 before the Intent so the reader knows whether one follows; without it the
        // Parcel constructor would read the Intent bytes out of step.
        dest.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
