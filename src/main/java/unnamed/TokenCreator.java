/*
 * Singleton three-argument function that builds an AuthToken from access and refresh tokens and an
 * expiry, converting that ZonedDateTime to epoch milliseconds, the form TokenStore turns back into
 * a UTC date-time.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class TokenCreator extends Lambda<AuthToken> implements Function3<AccessToken, RefreshToken, ZonedDateTime, AuthToken> {
    public static final TokenCreator INSTANCE = new TokenCreator();

    public TokenCreator() {
        super(3);
    }

    @Override
    public final AuthToken invoke(AccessToken access_token, RefreshToken refresh_token, ZonedDateTime expires_at_millis_since_epoch) {
        return new AuthToken(access_token, refresh_token, expires_at_millis_since_epoch.toInstant().toEpochMilli());
    }
}
