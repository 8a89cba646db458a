/*
 * Creates a user account from a QR code. Each token observed for the code is used to fetch the
 * account from the web service. The response becomes a UserProfile paired with its token,
 * successful pairs are saved, and only the profile is emitted. Every step works on Result4-wrapped
 * values through the HttpTry helpers.
 */
package unnamed;

import pelsanor.connect.qrcode.PelsaNorQRCode;
import pelsanor.connect.web.useraccount.UserAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import io.reactivex.Observable;

public final class UserAccountCreator implements AccountCreator {

    public final PelsaNorQRCode qrCode;
    public final AppServices webServiceFactory;
    public final AuthenticationListener authenticationListener;
    public final UserAccountSaver userAccountSaver;

    public UserAccountCreator(
            PelsaNorQRCode qrCode,
            AppServices webServiceFactory,
            AuthenticationListener authenticationListener,
            UserAccountSaver userAccountSaver) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        Intrinsics.checkNotNullParameter(authenticationListener, "exampleMessagingAuthenticationListener");
        Intrinsics.checkNotNullParameter(userAccountSaver, "webUserAccountCreatorUserSaver");
        this.qrCode = qrCode;
        this.webServiceFactory = webServiceFactory;
        this.authenticationListener = authenticationListener;
        this.userAccountSaver = userAccountSaver;
    }

    @Override
    public Observable<Result4<UserProfile>> createUserAccount() {
        // Order matters: the save in doOnNext must run while the value is still a
        // profile-and-token pair, because the final FirstOfPairSelector step drops the token.
        Observable observable = HttpTryExtensionsKt.mapObservableHttpTry(
                HttpTryExtensionsKt.switchMapObservableHttpTry(
                        this.authenticationListener.observeToken(this.getQrCode()),
                        new Function1<AuthToken, Observable<Result4<Pair<UserAccountResponse, AuthToken>>>>() {
                            @Override
                            public Observable<Result4<Pair<UserAccountResponse, AuthToken>>> invoke(AuthToken authToken) {
                                Intrinsics.checkNotNullParameter(authToken, "authToken");
                                // A web service is built per token from its access token, and the
                                // account request is turned into an Observable so it fits the
                                // switch-map chain.
                                Observable observable = UserAccountCreator.webServiceFactoryOf(
                                        UserAccountCreator.this).createUserAccountService(authToken.getAccessToken()).getUserAccount().toObservable();
                                Intrinsics.checkNotNullExpressionValue(observable, "webServiceFactory.userAc…          .toObservable()");
                                // Pairs the response with the token that fetched it, so later
                                // steps can save both.
                                return HttpTryExtensionsKt.mapObservableHttpTry(observable, new AuthTokenPairMapper(authToken));
                            }
                        }),
                UserAccountResponseMapper.INSTANCE).doOnNext(result -> {
                    UserAccountCreator.saveAccount(UserAccountCreator.this, (Result4) result);
                });
        Intrinsics.checkNotNullExpressionValue(observable, "get() {\n            retu…ry { it.first }\n        }");
        return HttpTryExtensionsKt.mapObservableHttpTry(observable, FirstOfPairSelector.INSTANCE);
    }

    @Override
    public PelsaNorQRCode getQrCode() {
        return this.qrCode;
    }
    public static final void saveAccount(UserAccountCreator userAccountCreator, Result4 result) {
        Intrinsics.checkNotNullParameter(userAccountCreator, "");
        // Only Success results are saved; other Result4 values are not saved but still pass
        // downstream, since doOnNext does not filter.
        if (result instanceof Result4.Success) {
            userAccountCreator.userAccountSaver.save(
                    (UserProfile) ((Pair) ((Result4.Success) result).getValue()).getFirst(),
                    (AuthToken) ((Pair) ((Result4.Success) result).getValue()).getSecond());
        }
    }
    /**
     * Static accessor used by the inner function to reach webServiceFactory.
     */
    public static final AppServices webServiceFactoryOf(UserAccountCreator result) {
        return result.webServiceFactory;
    }
}
