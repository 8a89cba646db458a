/*
 * Creates the personal-details scene and connects its updater to the user account web service of
 * the stored session. The request service is built inside create. The session lookup through
 * webServiceFactory runs again on each fetchResult call. The updater's completion callback is a
 * NoOpCallback.
 */
package unnamed;

import pelsanor.connect.web.useraccount.UserAccountService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Single;

public final class PersonalDetailsPresenterFactory implements EditPersonalDetailsNavigatorFactory {
    public final AppServices webServiceFactory;
    public final UserId session;

    public PersonalDetailsPresenterFactory(UserId session, AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.session = session;
        this.webServiceFactory = webServiceFactory;
    }

    @Override
    public PersonalDetailsScene create(PersonalDetails personalDetails, PersonalDetailsScene.DetailsListener listener) {
        Intrinsics.checkNotNullParameter(personalDetails, "personalDetails");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new PersonalDetailsScene(personalDetails, new PersonalDetailsUpdater(new RemoteRequestService() {

            @Override
            public Single<Result4<Unit>> fetchResult(
                    String firstName,
                    String lastName,
                    EmailAddress emailAddress,
                    Password password
            ) {
                // A null session is accepted at construction, but an update with it fails here
                // with a NullPointerException from Intrinsics.checkNotNull.
                Intrinsics.checkNotNull(PersonalDetailsPresenterFactory.this.session);
                var service = PersonalDetailsPresenterFactory.this.webServiceFactory
                        .sessionFor(PersonalDetailsPresenterFactory.this.session)
                        .getUserAccountSession();
                // Optional email and password are unwrapped to their raw values, or sent as null
                // when absent.
                var request = new UserAccountService.UpdatePersonalDetailsRequest(
                        firstName,
                        lastName,
                        emailAddress == null ? null
                        : emailAddress.getValue(),
                        password == null ? null
                        : password.getValue()
                );
                return service.updatePersonalDetails(request);
            }
        }, new NoOpCallback()), listener);
    }
}
