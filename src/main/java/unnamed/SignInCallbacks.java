/*
 * Sign-in callback subclass whose overrides are all final and empty, so auth-token, revoke,
 * sign-out, intent and sign-in status results are dropped, and subclasses cannot override these
 * methods.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbacks extends SignInCallbacksStub {
    @Override
    public final void onAuthToken(AuthTokenResult authTokenResult) {
    }

    @Override
    public final void onRevokeAccess(Status status) {
    }

    @Override
    public final void onSignOut(Status status) {
    }

    @Override
    public final void onIntentResult(IntentResult intentResult, StatusIntentResult statusIntentResult) {
    }

    @Override
    public final void onSignInStatus(Status status, GoogleSignInAccount googleSignInAccount) {
    }
}
