package unnamed;

import pelsanor.connect.web.authentication.AuthenticationResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

/**
 * Fetcher that refreshes a session from a refresh token through the auth client.
 */
public final class AuthenticationResultMapper implements Fetcher {
    public final AuthClient authenticationService;

    public AuthenticationResultMapper(AuthClient authenticationService2) {
        Intrinsics.checkNotNullParameter(authenticationService2, "authenticationService");
        this.authenticationService = authenticationService2;
    }

    @Override
    public Object fetch(RefreshToken token, Continuation<? super Fetcher.Result> $completion) {
        // blockingGet() is called directly, and the continuation is never used.
        Result4<AuthenticationResult> result = (Result4<AuthenticationResult>) this.authenticationService.refresh(token.getValue()).blockingGet();
        Fetcher.Result resultValue;
        if (result instanceof Result4.Success) {
            Result4.Success<AuthenticationResult> success = (Result4.Success<AuthenticationResult>) result;
            // The new access and refresh tokens are copied into a Session. The third field is left
            // null.
            resultValue = new Fetcher.Result.Success(new AuthToken(new AccessToken(success.getValue().getAccessToken().getValue()), new RefreshToken(success.getValue().getRefreshToken().getValue()), null));
        } else {
            if (!(result instanceof Result4.Failure)) {
                // Any Result4 other than Success or Failure throws.
                throw new NoWhenBranchMatchedException();
            }
            Result4.Failure failure = (Result4.Failure) result;
            // Keeps the error cause and flags connection errors, so callers can tell network
            // failures apart. A refused refresh has no cause of its own: it fails the call as an
            // IOException, as OkHttp expects from an interceptor.
            Throwable cause = failure.getError().getCause();
            resultValue = new Fetcher.Result.Failure(cause != null ? cause : new java.io.IOException("Token refresh refused: " + failure.getError().getStatusCode()), failure.getError() instanceof HttpError.ConnectionError);
        }
        return resultValue;
    }
}
