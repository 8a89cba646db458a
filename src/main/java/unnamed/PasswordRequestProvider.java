/*
 * Builds an EditPasswordRouter for a listener, giving it a request factory. Each time that factory
 * is asked for a request, it looks up the user account session for the stored user id through
 * AppServices. It then wraps an EditPasswordRequestExecutor for the submitted passwords, with
 * PasswordErrorMapper turning HTTP errors into failure-view properties. The user id is not checked
 * when the provider is built, only when a request is created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PasswordRequestProvider
implements EditPasswordNavigatorFactory {
    public final UserId userSession;
    public final AppServices webServiceFactory;

    public PasswordRequestProvider(UserId userId, AppServices appServices) {
        Intrinsics.checkNotNullParameter(appServices, "webServiceFactory");
        this.userSession = userId;
        this.webServiceFactory = appServices;
    }

    /**
     * Static accessors through which the anonymous request factory reads the outer instance's
     * fields.
     */
    public static final UserId access$getUserSession$p(PasswordRequestProvider passwordRequestProvider) {
        return passwordRequestProvider.userSession;
    }

    public static final AppServices access$getWebServiceFactory$p(PasswordRequestProvider passwordRequestProvider) {
        return passwordRequestProvider.webServiceFactory;
    }

    @Override
    public EditPasswordRouter create(EditPasswordRouter.EditPasswordListener editPasswordListener) {
        Intrinsics.checkNotNullParameter(editPasswordListener, "listener");
        return new EditPasswordRouter(new EditPasswordRequestFactory<Unit, HttpError>(){

            @Override
            public ExecutingRequestScene<Unit, HttpError> createRequest(Passwords passwords, ExecutingRequestScene.ResultListener<Unit> resultListener) {
                Intrinsics.checkNotNullParameter(passwords, "passwords");
                Intrinsics.checkNotNullParameter(resultListener, "listener");
                AppServices appServices = PasswordRequestProvider.access$getWebServiceFactory$p(PasswordRequestProvider.this);
                UserId userId = PasswordRequestProvider.access$getUserSession$p(PasswordRequestProvider.this);
                // A null user id passes the constructor but fails here, each time a password
                // request is created.
                Intrinsics.checkNotNull(userId);
                // The session is resolved again for every request rather than cached, so it
                // follows the current state of AppServices.
                HeartRateZonesSavingUserAccountService userAccountService = appServices.sessionFor(userId).getUserAccountSession();
                // 8 is the mask of the omitted default argument
                return RequestFactory3.createRequestWithDefaults(new EditPasswordRequestExecutor(passwords, userAccountService), PasswordErrorMapper.INSTANCE, resultListener, false, 8, null);
            }
        }, editPasswordListener);
    }

}
