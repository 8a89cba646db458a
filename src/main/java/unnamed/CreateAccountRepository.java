/*
 * Builds an account-creation request from the stored client id and secret plus the user's names,
 * email and password, and sends it through AccountApi, returning the response wrapped in Result4
 * inside a Single.
 */
package unnamed;

import pelsanor.connect.web.createuser.CreateAccountRequest;
import pelsanor.connect.web.createuser.CreateAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CreateAccountRepository {
    public final AccountApi api;
    public final int clientId;
    public final String clientSecret;

    public CreateAccountRepository(int clientId, String clientSecret, AccountApi delegate) {
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.api = delegate;
    }

    public final Single<Result4<CreateAccountResponse>> createAccount(String firstName, String lastName, EmailAddress emailAddress, Password password) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(password, "password");
        // The request carries the raw string values of the email and password; mask 3 sets the two
        // lowest bits, which tells the Kotlin default-argument helper to use declared defaults for
        // the first two parameters, so the two nulls passed there are not used.
        return AccountApi.DefaultImpls.createAccount$default(this.api, null, null, new CreateAccountRequest(this.clientId, this.clientSecret, firstName, lastName, emailAddress.getValue(), password.getValue()), 3, null);
    }
}
