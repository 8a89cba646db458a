package unnamed;

import pelsanor.connect.web.resetpassword.ResetPasswordRequest;

/**
 * Sends password reset requests for an e-mail address through the auth repository.
 */
public final class ResetPasswordApi {
    public final int clientId;
    public final AuthRepository delegate;

    /**
     * clientId is sent with every reset request this instance makes; delegate must not be null.
     */
    public ResetPasswordApi(final int clientId, final AuthRepository delegate) {
        yz2.g(delegate, "delegate");
        this.clientId = clientId;
        this.delegate = delegate;
    }

    public final ub6<Result4<VoidResult>> requestReset(EmailAddress emailAddress) {
        yz2.g(emailAddress, "emailAddress");
        // The request carries the address's value and this client's id; the repository helper
        // sends it.
        return AuthRepository.AuthRepositoryHelper.resetPassword(this.delegate, new ResetPasswordRequest(emailAddress.getValue(), this.clientId), null, 2, null);
    }
}
