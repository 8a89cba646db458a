/*
 * Issues token requests for one client and attaches the client id and secret fixed at construction
 * to every call. signIn exchanges an email and password for a token, and refresh exchanges a
 * refresh token. Both return the AuthApi delegate's Single without further processing.
 */
package unnamed;

import pelsanor.connect.web.authentication.AuthenticationResult;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class AuthClient {
    public final int clientId;
    public final String clientSecret;
    public final AuthApi delegate;

    public AuthClient(int clientId, String clientSecret, AuthApi delegate) {
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.delegate = delegate;
    }

    public final Single<Result4<AuthenticationResult>> signIn(EmailAddress emailAddress, Password password) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(password, "password");
        // Only the raw values of the EmailAddress and Password wrappers reach the delegate.
        return AuthApi.DefaultImpls.requestToken$default(this.delegate, null, this.clientId, this.clientSecret, emailAddress.getValue(), password.getValue(), null, 33, null);
    }

    public final Single<Result4<AuthenticationResult>> refresh(String refreshToken) {
        return AuthApi.DefaultImpls.refreshToken$default(this.delegate, null, this.clientId, this.clientSecret, refreshToken, 1, null);
    }
}
