package unnamed;

import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse;

public final class TokenUrlMapper extends j63<ConnectStravaUrlData> implements ba2<SingleUseAccessTokenResponse, ConnectStravaUrlData> {
    public final String accountEndpoint;

    public TokenUrlMapper(String accountEndpoint) {
        super(1);
        this.accountEndpoint = accountEndpoint;
    }

    @Override
    public final ConnectStravaUrlData invoke(SingleUseAccessTokenResponse result) {
        yz2.g(result, "result");
        // The token is kept separate from the URL. The launch handler adds it later as the
        // access_token query parameter.
        return new ConnectStravaUrlData(yz2.n(this.accountEndpoint, "user/strava?redirect_uri=exampleapp://strava"), result.getAccessToken());
    }
}
