/*
 * Supplies the Strava connect URL. Each call to fetchAuthUrl reads the account endpoint from
 * ApiConfig.fromBuildConfig at that moment, not at construction. It then requests a single-use
 * token from the user account service and passes that Single to mapSingleHttpTry, with a
 * TokenUrlMapper that turns the token response into ConnectStravaUrlData wrapped in Result4.
 */
package unnamed;

import pelsanor.connect.web.useraccount.UserAccountService;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class SingleUseTokenFetcher implements StravaAuthUrlProvider {

    public final UserAccountService userAccountService;

    public SingleUseTokenFetcher(UserAccountService userAccountService) {
        Intrinsics.checkNotNullParameter(userAccountService, "userAccountService");
        this.userAccountService = userAccountService;
    }

    @Override // unnamed.StravaAuthUrlProvider
    public Single<Result4<ConnectStravaUrlData>> fetchAuthUrl() {
        String accountEndpoint = ApiConfig.fromBuildConfig().getNohrdAccountEndpoint();
        return HttpTryExtensionsKt.mapSingleHttpTry(this.userAccountService.getSingleUseToken(), new TokenUrlMapper(accountEndpoint));
    }
}
