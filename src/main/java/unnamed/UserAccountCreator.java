package unnamed;

import pelsanor.connect.qrcode.PelsaNorQRCode;
import pelsanor.connect.web.useraccount.UserAccountResponse;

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
    public ObservableStream<HttpTry<UserProfile>> createUserAccount() {
        ObservableStream observable = HttpTryObservables.mapObservableHttpTry(
                HttpTryObservables.switchMapObservableHttpTry(
                        this.authenticationListener.authenticate(this.getQrCode()),
                        new Function1<AuthToken, ObservableStream<HttpTry<ValuePair<UserAccountResponse, AuthToken>>>>() {
                            @Override
                            public ObservableStream<HttpTry<ValuePair<UserAccountResponse, AuthToken>>> invoke(AuthToken authToken) {
                                Intrinsics.checkNotNullParameter(authToken, "authToken");
                                ObservableStream observable = UserAccountCreator.webServiceFactoryOf(
                                        UserAccountCreator.this).userAccountService(authToken.getToken()).getUserAccount().toObservable();
                                Intrinsics.checkNotNullExpressionValue(observable, "webServiceFactory.userAc…          .toObservable()");
                                return HttpTryObservables.mapObservableHttpTry(observable, new AuthTokenPairMapper(authToken));
                            }
                        }),
                UserAccountResponseMapper.INSTANCE).doOnNext(result -> {
                    UserAccountCreator.saveAccount(UserAccountCreator.this, result);
                });
        Intrinsics.checkNotNullExpressionValue(observable, "get() {\n            retu…ry { it.first }\n        }");
        return HttpTryObservables.mapObservableHttpTry(observable, FirstOfPairSelector.INSTANCE);
    }

    @Override
    public PelsaNorQRCode getQrCode() {
        return this.qrCode;
    }
    public static final void saveAccount(UserAccountCreator userAccountCreator, HttpTry result) {
        Intrinsics.checkNotNullParameter(userAccountCreator, "");
        if (result instanceof HttpTry.Success) {
            userAccountCreator.userAccountSaver.save(
                    (UserProfile) ((ValuePair) ((HttpTry.Success) result).getValue()).getFirst(),
                    (AuthToken) ((ValuePair) ((HttpTry.Success) result).getValue()).getSecond());
        }
    }
    public static final AppServices webServiceFactoryOf(UserAccountCreator result) {
        return result.webServiceFactory;
    }
}
