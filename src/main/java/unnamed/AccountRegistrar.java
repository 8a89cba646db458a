/*
 * Creates a user account on the server, signs in with the same email and password, and stores the
 * new profile with its tokens. create() chains the programs API's createAccount call into
 * SignInAfterCreate, whose signIn result AuthResultMapper pairs with the account response. The
 * combined Single becomes an Observable, and each emitted result goes through
 * handleCreateAccountResult$lambda$3. That step turns a Success into a UserProfile and saves it
 * through userSaver, and hands a Failure on unchanged.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import pelsanor.connect.web.authentication.AuthenticationResult;
import pelsanor.connect.web.createuser.CreateAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Pair;

public final class AccountRegistrar implements AccountRegistrationRepository {

    /**
     * Supplies both services this class uses: the programs API for account creation and the
     * enrollments API for sign-in.
     */
    public final AppServices webServiceFactory;
    public final UserAccountSaver userSaver;

    public AccountRegistrar(AppServices webServiceFactory, UserAccountSaver userSaver) {
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        Intrinsics.checkNotNullParameter(userSaver, "userSaver");
        this.webServiceFactory = webServiceFactory;
        this.userSaver = userSaver;
    }

    /**
     * Static accessor the inner SignInAfterCreate class uses to reach the factory of its enclosing
     * registrar.
     */
    public static final AppServices getWebServiceFactory(AccountRegistrar accountRegistrar) {
        return accountRegistrar.webServiceFactory;
    }

    /**
     * A Failure is returned as the same object, with only its type parameter reinterpreted. A
     * Success must hold a Pair whose first value is the AuthenticationResult and whose second is
     * the CreateAccountResponse, the order AuthResultMapper builds.
     */
    public static final Result4 handleCreateAccountResult$lambda$3(AccountRegistrar this$0, Result4 httpTry) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(httpTry, "");
        if (httpTry instanceof Result4.Failure) {
            return httpTry;
        }
        // Any Result4 that is neither Failure nor Success throws NoWhenBranchMatchedException.
        if (!(httpTry instanceof Result4.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        Result4.Success success = (Result4.Success) httpTry;
        CreateAccountResponse createAccountResponse = (CreateAccountResponse) ((Pair) success.getValue()).getSecond();
        // The sixth and eighth profile arguments are null. The boolean is true only when the
        // response's third-party access token is non-null.
        UserProfile userProfile = new UserProfile(new UserId(createAccountResponse.getId()), new EmailAddress(createAccountResponse.getEmailAddress()), createAccountResponse.getUserName(), createAccountResponse.getFirstName(), createAccountResponse.getLastName(), null, createAccountResponse.getStravaAccessToken() != null, null);
        AuthenticationResult authenticationResult = (AuthenticationResult) ((Pair) success.getValue()).getFirst();
        // Token values are unwrapped and rewrapped into the app's AccessToken and RefreshToken
        // types. The save call finishes before the Success is returned, so a subscriber sees
        // success only after it.
        this$0.userSaver.save(userProfile, new AuthToken(new AccessToken(authenticationResult.getAccessToken().getValue()), new RefreshToken(authenticationResult.getRefreshToken().getValue()), authenticationResult.getExpiresAt()));
        return new Result4.Success(userProfile);
    }

    /**
     * @param registrationInformation Details provided by user about their account.
     */
    @Override 
    public Observable<Result4<UserProfile>> create(final RegistrationInformation registrationInformation) {
        Intrinsics.checkNotNullParameter(registrationInformation, "registrationInformation");
        CreateAccountRepository programsApi = this.webServiceFactory.getProgramsApi();
        String firstName = registrationInformation.getFirstName();
        // Each of the four fields must be non-null. checkNotNull throws NullPointerException
        // before any API call is made.
        Intrinsics.checkNotNull(firstName);
        String lastName = registrationInformation.getLastName();
        Intrinsics.checkNotNull(lastName);
        EmailAddress emailAddress = registrationInformation.getEmail();
        Intrinsics.checkNotNull(emailAddress);
        Password password = registrationInformation.getPassword();
        Intrinsics.checkNotNull(password);
        // Signs in with the new account's credentials once it has been created
        final class SignInAfterCreate
                extends Lambda<Single<Result4<Pair<AuthenticationResult, CreateAccountResponse>>>>
                implements Function1<CreateAccountResponse, Single<Result4<Pair<AuthenticationResult, CreateAccountResponse>>>> {
            public SignInAfterCreate() {
                super(1);
            }

            @Override
            public final Single<Result4<Pair<AuthenticationResult, CreateAccountResponse>>> invoke(CreateAccountResponse accountResponse) {
                Intrinsics.checkNotNullParameter(accountResponse, "accountResponse");
                // Email and password are read again from registrationInformation when invoke runs,
                // rather than taken from the locals checked above.
                AuthClient enrollmentsApi = AccountRegistrar.getWebServiceFactory(AccountRegistrar.this).getEnrollmentsApi();
                EmailAddress signInEmail = registrationInformation.getEmail();
                Intrinsics.checkNotNull(signInEmail);
                Password signInPassword = registrationInformation.getPassword();
                Intrinsics.checkNotNull(signInPassword);
                return HttpTryExtensionsKt.mapSingleHttpTry(enrollmentsApi.signIn(signInEmail, signInPassword), new AuthResultMapper(accountResponse));
            }
        }
        // The create-then-sign-in Single is converted to an Observable so the following map can
        // emit the profile result.
        Observable<Result4<Pair<AuthenticationResult, CreateAccountResponse>>> flatMapSingleHttpTry = HttpTryExtensionsKt.flatMapSingleHttpTry(programsApi.createAccount(firstName, lastName, emailAddress, password), new SignInAfterCreate()).toObservable();
        final AccountRegistrar accountRegistrar = this;
        // On success, this map both converts the result and, as a side effect, saves the profile
        // and tokens.
        Observable<Result4<UserProfile>> mapped = flatMapSingleHttpTry.map(state -> handleCreateAccountResult$lambda$3(accountRegistrar, state));
        Intrinsics.checkNotNullExpressionValue(mapped, "override fun create(regi\u2026    }\n            }\n    }");
        return mapped;
    }
}
