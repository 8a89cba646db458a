/*
 * Pairs each account response with one auth token fixed at construction, so the fetched account
 * keeps the token that obtained it. UserAccountCreator builds one of these per observed token.
 */
package unnamed;

import pelsanor.connect.web.useraccount.UserAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class AuthTokenPairMapper extends Lambda<Pair<? extends UserAccountResponse, ? extends AuthToken>> implements Function1<UserAccountResponse, Pair<? extends UserAccountResponse, ? extends AuthToken>> {
    public final AuthToken authToken;

    public AuthTokenPairMapper(AuthToken authToken2) {
        // Arity 1 is passed to Lambda because invoke takes a single response.
        super(1);
        this.authToken = authToken2;
    }

    @Override
    public final Pair<UserAccountResponse, AuthToken> invoke(UserAccountResponse it) {
        Intrinsics.checkNotNullParameter(it, "");
        return TuplesKt.to(it, this.authToken);
    }
}
