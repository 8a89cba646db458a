/*
 * Binder stub that unpacks incoming sign-in callback transactions and forwards each one to the
 * matching SignInCallbacks method. The descriptor string passed to ParcelableStub names the
 * interface.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends ParcelableStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 3, 4, 6, 7, 8 and 9 are handled, and any other code returns false without writing
        // a reply.
        switch (code) {
            case 3:
                // Parcelables are read in the order the sender wrote them, so swapping these reads
                // would decode the wrong types.
                onCredentialResult(ParcelReader.readParcelable(data, IntentResult.CREATOR), ParcelReader.readParcelable(data, StatusIntentResult.CREATOR));
                break;
            case 4:
                onConnectStatus(ParcelReader.readParcelable(data, Status.CREATOR));
                break;
            case 6:
                onDisconnectStatus(ParcelReader.readParcelable(data, Status.CREATOR));
                break;
            case 7:
                onSignInStatus(ParcelReader.readParcelable(data, Status.CREATOR), ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onAccountResponse(ParcelReader.readParcelable(data, AccountResponse.CREATOR));
                break;
            case 9:
                onAuthTokenResult(ParcelReader.readParcelable(data, AuthTokenResult.CREATOR));
                break;
            default:
                return false;
        }
        // After any handled callback only the no-exception header is written, since these
        // callbacks return no value.
        reply.writeNoException();
        return true;
    }
}
