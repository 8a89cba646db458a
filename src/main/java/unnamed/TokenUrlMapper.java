/*
 * Maps a single-use token response to the ConnectStravaUrlData that AuthFlowHandler opens, pairing
 * a fixed account path with the response's access token.
 */
package unnamed;

import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TokenUrlMapper extends Lambda<ConnectStravaUrlData> implements Function1<SingleUseAccessTokenResponse, ConnectStravaUrlData> {
    public final String accountEndpoint;

    public TokenUrlMapper(String accountEndpoint) {
        // The 1 passed to Lambda is the function's arity and matches the single invoke parameter.
        super(1);
        this.accountEndpoint = accountEndpoint;
    }

    @Override
    public final ConnectStravaUrlData invoke(SingleUseAccessTokenResponse result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The endpoint is joined with no separator, so any trailing slash has to come from the
        // endpoint. The path already carries a query, so AuthFlowHandler adds access_token after
        // it with &.
        return new ConnectStravaUrlData(Intrinsics.stringPlus(this.accountEndpoint, "user/strava?redirect_uri=exampleapp://strava"), result.getAccessToken());
    }
}
