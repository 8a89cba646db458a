package unnamed;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;

/**
 * Keeps one AuthToken per UserId. Every read and write runs inside tokensQueries.execute.
 */
public final class TokenStore implements TokenStorage {
    public final Database2<ScheduleRepository> tokensQueries;

    public TokenStore(Database2<ScheduleRepository> tokensQueries) {
        this.tokensQueries = tokensQueries;
    }

    @Override
    public void saveToken(UserId userId, AuthToken token) {
        tokensQueries.execute(self -> {
            // Expiry is stored as a UTC ZonedDateTime built from epoch millis. TokenCreator turns
            // it back into the same millis, so the instant survives the round trip.
            self.schedule(
                    userId,
                    token.getAccessToken(),
                    token.getRefreshToken(),
                    ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(token.getExpiresAtMillis()),
                            ZoneId.of("UTC")
                    )
            );

            return VoidResult.INSTANCE;
        });
    }

    @Override
    public void deleteToken(UserId userId) {
        tokensQueries.execute(self -> {
            self.cancel(userId);

            return VoidResult.INSTANCE;
        });
    }

    @Override
    public AuthToken getToken(UserId userId) {
        // The stored columns are mapped back into an AuthToken by TokenCreator.
        return tokensQueries.execute(self ->
                self.runWith(
                        userId,
                        TokenCreator.INSTANCE
                ).get()
        );
    }
}
