/*
 * Parcelable result holding a version, a result code and an intent; its status depends only on
 * whether the code is zero.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusIntentResult extends AbstractSafeParcelable implements StatusHolder {
    public static final Parcelable.Creator<StatusIntentResult> CREATOR = new StatusIntentResultCreator();

    public final int version;

    public int resultCode;

    public Intent data;

    public StatusIntentResult() {
        // Chains to the two-argument constructor, so the default has result code 0, no intent and
        // version 2, which getStatus maps to Status.A.
        this(0, null);
    }

    public StatusIntentResult(
            int version, int resultCode, Intent data) {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }

    public StatusIntentResult(int resultCode, Intent data) {
        // This always builds version 2 with the given result code and data.
        this(2, resultCode, data);
    }

    @Override
    public final Status getStatus() {
        // Any non-zero code, negative ones included, gives Status.C.
        if (this.resultCode == 0) {
            return Status.A;
        }
        return Status.C;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written under numbers 1 to 3 inside a header that is completed at the end;
        // the intent is written with the caller's flags.
        int headerPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.version);
        ParcelWriter.writeInt(dest, 2, this.resultCode);
        ParcelWriter.writeParcelable(dest, 3, this.data, flags, false);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
