package unnamed;

import pelsanor.connect.web.authentication.AuthenticationResult;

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
        // execute() is called directly, and the continuation is never used.
        CallResult<AuthenticationResult> result = (CallResult<AuthenticationResult>) this.authenticationService.refresh(token.getToken()).execute();
        Fetcher.Result resultValue;
        if (result instanceof CallResult.Success) {
            CallResult.Success<AuthenticationResult> success = (CallResult.Success<AuthenticationResult>) result;
            // The new access and refresh tokens are copied into a Session. The third field is left
            // null.
            resultValue = new Fetcher.Result.Success(new Session(new AccessToken(success.getValue().getAccessToken().getToken()), new RefreshToken(success.getValue().getRefreshToken().getToken()), null));
        } else {
            if (!(result instanceof CallResult.Failure)) {
                // Any CallResult other than Success or Failure throws.
                throw new NoWhenBranchMatchedException();
            }
            CallResult.Failure failure = (CallResult.Failure) result;
            // Keeps the error cause and flags connection errors, so callers can tell network
            // failures apart.
            resultValue = new Fetcher.Result.Failure(failure.getError().getCause(), failure.getError() instanceof HttpError.ConnectionError);
        }
        return resultValue;
    }
}
