/*
 * Rebuilds a SignInConfig from a parcel in the safe-parcel layout. It reads the object header to
 * learn where the object ends, then walks field headers until that offset. Each field goes by its
 * id to an int reader or a nested Parcelable reader, and the collected values go to the
 * SignInConfig constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AuthAccountCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    Account account = null;
    int authenticationState = 0;
    GoogleSignInAccount signInAccount = null;

    while (parcel.dataPosition() < end) {
      int type = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(type)) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, type);
          break;
        case 2:
          account = SafeParcelReader.createParcelable(parcel, type, Account.CREATOR);
          break;
        case 3:
          authenticationState = SafeParcelReader.readInt(parcel, type);
          break;
        case 4:
          signInAccount = SafeParcelReader.createParcelable(parcel, type, GoogleSignInAccount.CREATOR);
          break;
        default:
          // Unknown field ids are skipped. Fields absent from the parcel keep their defaults of 0
          // or null.
          SafeParcelReader.skipUnknownField(parcel, type);
      }
    }

    // Checks the read position against the end offset from the header before the result is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignInConfig(versionCode, account, authenticationState, signInAccount);
  }

  public final Object[] newArray(int size) {
    return new SignInConfig[size];
  }
}
