package unnamed;

import pelsanor.connect.web.useraccount.UserAccountResponse;

public final class AuthTokenPairMapper extends Lambda<ValuePair<? extends UserAccountResponse, ? extends AuthToken>> implements Function1<UserAccountResponse, ValuePair<? extends UserAccountResponse, ? extends AuthToken>> {
    public final AuthToken authToken;

    public AuthTokenPairMapper(AuthToken authToken2) {
        super(1);
        this.authToken = authToken2;
    }

    @Override
    public final ValuePair<UserAccountResponse, AuthToken> invoke(UserAccountResponse it) {
        Intrinsics.checkNotNullParameter(it, "");
        return PairFactory.create(it, this.authToken);
    }
}
