package unnamed;

import j$.time.ZonedDateTime;

public final class TokenCreator extends Lambda<AuthToken> implements FlowTransform<Entity, RefreshToken, ZonedDateTime, AuthToken> {
    public static final TokenCreator INSTANCE = new TokenCreator();

    public TokenCreator() {
        // Arity 3, matching the three arguments transform takes.
        super(3);
    }

    @Override
    public final AuthToken transform(Entity access_token, RefreshToken refresh_token, ZonedDateTime expires_at_millis_since_epoch) {
        // Only the instant matters here, so the stored zone has no effect on the millis.
        return new AuthToken(access_token, refresh_token, expires_at_millis_since_epoch.toInstant().toEpochMilli());
    }
}
