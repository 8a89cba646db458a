/*
 * Requests a password reset for an e-mail address by passing a request to an AuthRepository
 * helper.
 */
package unnamed;

import pelsanor.connect.web.resetpassword.ResetPasswordRequest;
import kotlin.Unit;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends password reset requests for an e-mail address through the auth repository.
 */
public final class ResetPasswordApi {
    public final int clientId;
    public final AuthRepository delegate;

    public ResetPasswordApi(final int clientId, final AuthRepository delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.clientId = clientId;
        this.delegate = delegate;
    }

    public final Single<Result4<Unit>> requestReset(EmailAddress emailAddress) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        // The request combines the address string with the clientId fixed at construction; the
        // Single comes straight from the helper.
        return AuthRepository.AuthRepositoryHelper.resetPassword(this.delegate, new ResetPasswordRequest(emailAddress.getValue(), this.clientId), null, 2, null);
    }
}
