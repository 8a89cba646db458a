/*
 * save converts the token's epoch-millisecond expiry into a UTC ZonedDateTime for the
 * ScheduleRepository queries, and load maps a row back through TokenCreator, which turns that
 * date-time into milliseconds again.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.Unit;

/**
 * Keeps one AuthToken per UserId. Every read and write runs inside tokensQueries.run.
 */
public final class TokenStore implements AuthTokenRepository {
    public final Database2<ScheduleRepository> tokensQueries;

    public TokenStore(Database2<ScheduleRepository> tokensQueries) {
        this.tokensQueries = tokensQueries;
    }

    @Override
    public void save(UserId userId, AuthToken token) {
        tokensQueries.run(self -> {
            self.schedule(
                    userId,
                    token.getAccessToken(),
                    token.getRefreshToken(),
                    ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(token.getExpiresAt()),
                            ZoneId.of("UTC")
                    )
            );

            return Unit.INSTANCE;
        });
    }

    @Override
    public void clear(UserId userId) {
        tokensQueries.run(self -> {
            self.cancel(userId);

            return Unit.INSTANCE;
        });
    }

    @Override
    public AuthToken load(UserId userId) {
        return tokensQueries.run(self ->
                self.runWith(
                        userId,
                        TokenCreator.INSTANCE
                ).executeAsOneOrNull()
        );
    }
}
