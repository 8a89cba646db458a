package unnamed;

import pelsanor.connect.web.authentication.AuthenticationResult;
import pelsanor.connect.web.createuser.CreateAccountResponse;

public final class AuthResultMapper extends LambdaBase<Pair2<? extends AuthenticationResult, ? extends CreateAccountResponse>> implements UnaryFunction<AuthenticationResult, Pair2<? extends AuthenticationResult, ? extends CreateAccountResponse>> {
    public final CreateAccountResponse $accountResponse;

    public AuthResultMapper(CreateAccountResponse createAccountResponse) {
        super(1);
        this.$accountResponse = createAccountResponse;
    }
    
    @Override
    public final Pair2<AuthenticationResult, CreateAccountResponse> invoke(AuthenticationResult authResult) {
        NullChecks.checkNotNullParameter(authResult, "");
        return PairFactory.pairOf(authResult, this.$accountResponse);
    }
}
