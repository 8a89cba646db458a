/*
 * Loads the rowing-together overview for one user by building a download request from a
 * TogetherSessionFactory's session token and web services. HTTP failures are turned into text
 * error descriptions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFetcher implements ResourceLoader {
    public final TogetherSessionFactory factory;

    public final UserId userId;

    public SessionFetcher(UserId userId, TogetherSessionFactory togetherSessionFactory) {
        this.userId = userId;
        this.factory = togetherSessionFactory;
    }

    @Override
    public ExecutingRequestScene<RowingOverview, HttpError> load(ExecutingRequestScene.ResultListener<RowingOverview> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The request executor gets the user id, the factory's session token and the
        // rowing-together service from the web services for this user. HttpErrorMapper.INSTANCE
        // converts failures, and the listener receives the results. A new request is created on
        // each call.
        return RequestFactory3.createRequest(new DownloadRowingTogetherInfoRequestExecutor(this.userId, TogetherSessionFactory.getSessionToken(this.factory), TogetherSessionFactory.getWebServiceFactory(this.factory).sessionFor(this.userId).getRowingTogetherServices().getRowingTogetherService()), HttpErrorMapper.INSTANCE, listener, false);
    }
}
