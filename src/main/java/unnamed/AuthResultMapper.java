/*
 * A one-argument function that pairs a sign-in AuthenticationResult with the CreateAccountResponse
 * captured at construction. The auth result comes first and the account response second, the order
 * handleCreateAccountResult$lambda$3 reads back.
 */
package unnamed;

import pelsanor.connect.web.authentication.AuthenticationResult;
import pelsanor.connect.web.createuser.CreateAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class AuthResultMapper extends Lambda<Pair<AuthenticationResult, CreateAccountResponse>> implements Function1<AuthenticationResult, Pair<AuthenticationResult, CreateAccountResponse>> {
    public final CreateAccountResponse $accountResponse;

    public AuthResultMapper(CreateAccountResponse createAccountResponse) {
        super(1);
        this.$accountResponse = createAccountResponse;
    }
    
    @Override
    public final Pair<AuthenticationResult, CreateAccountResponse> invoke(AuthenticationResult authResult) {
        Intrinsics.checkNotNullParameter(authResult, "");
        // A null authResult is rejected by the check above, so the pair always holds a non-null
        // first value.
        return TuplesKt.to(authResult, this.$accountResponse);
    }
}
