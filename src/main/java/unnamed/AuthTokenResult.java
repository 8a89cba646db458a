/*
 * Parcelable result that carries a token string and its scope list, and derives its status from
 * whether a token is present. writeToParcel writes the two fields under ids 1 and 2 inside an
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class AuthTokenResult extends AbstractSafeParcelable implements StatusResult {
    public static final Parcelable.Creator<AuthTokenResult> CREATOR = new AuthTokenResultCreator();
    public final List<String> scopes;
    public final String token;

    public AuthTokenResult(List<String> list, String str) {
        this.scopes = list;
        this.token = str;
    }

    @Override
    public final Status getStatus() {
        if (this.token != null) {
            return Status.A;
        }
        return Status.C;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to finishObjectHeader at the end, so every field write
        // must stay between these two calls.
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, this.scopes, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
