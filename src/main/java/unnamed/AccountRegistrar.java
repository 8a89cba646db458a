package unnamed;

import pelsanor.connect.web.authentication.AuthenticationResult;
import pelsanor.connect.web.createuser.CreateAccountResponse;

public final class AccountRegistrar implements AccountRegistrationRepository {

    public final AppServices webServiceFactory;
    public final UserAccountSaver userSaver;

    public AccountRegistrar(AppServices webServiceFactory, UserAccountSaver userSaver) {
        NullChecks.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        NullChecks.checkNotNullParameter(userSaver, "userSaver");
        this.webServiceFactory = webServiceFactory;
        this.userSaver = userSaver;
    }

    public static final AppServices getWebServiceFactory(AccountRegistrar accountRegistrar) {
        return accountRegistrar.webServiceFactory;
    }

    public static final LoadState handleCreateAccountResult$lambda$3(AccountRegistrar this$0, LoadState httpTry) {
        NullChecks.checkNotNullParameter(this$0, "");
        NullChecks.checkNotNullParameter(httpTry, "");
        if (httpTry instanceof LoadState.Failure) {
            return httpTry;
        }
        if (!(httpTry instanceof LoadState.Success)) {
            throw new IllegalResultState();
        }
        LoadState.Success success = (LoadState.Success) httpTry;
        CreateAccountResponse createAccountResponse = (CreateAccountResponse) ((Pair2) success.getValue()).getSecond();
        UserProfile userProfile = new UserProfile(new UserId(createAccountResponse.getId()), new EmailAddress(createAccountResponse.getEmailAddress()), createAccountResponse.getUserName(), createAccountResponse.getFirstName(), createAccountResponse.getLastName(), null, createAccountResponse.getStravaAccessToken() != null, null);
        AuthenticationResult authenticationResult = (AuthenticationResult) ((Pair2) success.getValue()).getFirst();
        this$0.userSaver.save(userProfile, new AuthToken(new Entity(authenticationResult.getAccessToken().getValue()), new RefreshToken(authenticationResult.getRefreshToken().getValue()), authenticationResult.getExpiresAt()));
        return new LoadState.Success(userProfile);
    }

    /**
     * @param registrationInformation Details provided by user about their account.
     */
    @Override 
    public RxObservable<LoadState<UserProfile>> create(final RegistrationInformation registrationInformation) {
        NullChecks.checkNotNullParameter(registrationInformation, "registrationInformation");
        CreateAccountRepository programsApi = this.webServiceFactory.getProgramsApi();
        String firstName = registrationInformation.getFirstName();
        NullChecks.checkNotNull(firstName);
        String lastName = registrationInformation.getLastName();
        NullChecks.checkNotNull(lastName);
        EmailAddress emailAddress = registrationInformation.getEmailAddress();
        NullChecks.checkNotNull(emailAddress);
        Password password = registrationInformation.getPassword();
        NullChecks.checkNotNull(password);
        // Signs in with the new account's credentials once it has been created
        final class SignInAfterCreate
                extends LambdaBase<RxObservable<LoadState<Pair2<AuthenticationResult, CreateAccountResponse>>>>
                implements UnaryFunction<CreateAccountResponse, RxObservable<LoadState<Pair2<AuthenticationResult, CreateAccountResponse>>>> {
            public SignInAfterCreate() {
                super(1);
            }

            @Override
            public final RxObservable<LoadState<Pair2<AuthenticationResult, CreateAccountResponse>>> invoke(CreateAccountResponse accountResponse) {
                NullChecks.checkNotNullParameter(accountResponse, "accountResponse");
                AuthClient enrollmentsApi = AccountRegistrar.getWebServiceFactory(AccountRegistrar.this).getEnrollmentsApi();
                EmailAddress signInEmail = registrationInformation.getEmailAddress();
                NullChecks.checkNotNull(signInEmail);
                Password signInPassword = registrationInformation.getPassword();
                NullChecks.checkNotNull(signInPassword);
                return HttpTryExtensionsKt.mapSingleHttpTry(enrollmentsApi.signIn(signInEmail, signInPassword), new AuthResultMapper(accountResponse));
            }
        }
        RxObservable<LoadState<Pair2<AuthenticationResult, CreateAccountResponse>>> flatMapSingleHttpTry = HttpTryExtensionsKt.flatMapSingleHttpTry(programsApi.createAccount(firstName, lastName, emailAddress, password), new SignInAfterCreate());
        final AccountRegistrar accountRegistrar = this;
        RxObservable<LoadState<UserProfile>> mapped = flatMapSingleHttpTry.map(state -> handleCreateAccountResult$lambda$3(accountRegistrar, state));
        NullChecks.checkNotNullExpressionValue(mapped, "override fun create(regi\u2026    }\n            }\n    }");
        return mapped;
    }
}
