/*
 * Parcelable sign-in settings holding a format version, an account, a mode and a Google sign-in
 * account. writeToParcel writes these as numbered fields inside an object header, and CREATOR is
 * the creator registered for the type.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInConfig> CREATOR = new AuthAccountCreator();
    public final int mode;
    public final GoogleSignInAccount googleAccount;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header returned here must be passed to finishObjectHeader after the last field.
        // Field numbers 1 to 4 identify each value in the parcel.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        ParcelWriter.writeInt(parcel, 3, this.mode);
        ParcelWriter.writeParcelable(parcel, 4, this.googleAccount, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public final int version;
   public final Account account;

    public SignInConfig(int version, Account account, int mode, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.googleAccount = googleSignInAccount;
    }

    /**
     * Callers that give no version get version 2.
     */
    public SignInConfig(Account account, int mode, GoogleSignInAccount googleSignInAccount) {
        this(2, account, mode, googleSignInAccount);
    }
}
