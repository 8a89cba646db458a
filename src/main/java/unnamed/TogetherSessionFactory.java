/*
 * Creates rowing-together overview navigators for a user, and holds the session token and app
 * services that each navigator's SessionFetcher reads through the static accessors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TogetherSessionFactory implements RowingTogetherOverviewNavigatorFactory {
    public final RowingTogetherSessionToken sessionToken;

    public final AppServices webServiceFactory;

    public TogetherSessionFactory(RowingTogetherSessionToken rowingTogetherSessionToken, AppServices appServices) {
        // Both dependencies are checked for null at construction; the service argument is reported
        // as webServiceFactory.
        Intrinsics.checkNotNullParameter(rowingTogetherSessionToken, "rowingTogetherSessionToken");
        Intrinsics.checkNotNullParameter(appServices, "webServiceFactory");
        this.sessionToken = rowingTogetherSessionToken;
        this.webServiceFactory = appServices;
    }

    /**
     * Static accessors let SessionFetcher read the token and services from the factory it was
     * given.
     */
    public static final RowingTogetherSessionToken getSessionToken(TogetherSessionFactory togetherSessionFactory) {
        return togetherSessionFactory.sessionToken;
    }

    public static final AppServices getWebServiceFactory(TogetherSessionFactory togetherSessionFactory) {
        return togetherSessionFactory.webServiceFactory;
    }

    @Override
    public RowingTogetherOverviewNavigator create(UserId userId, RowingTogetherOverviewNavigator.Listener listener) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new RowingTogetherOverviewNavigator(new SessionFetcher(userId, this), listener);
    }
}
