/*
 * Transaction body that upserts a user profile and records its auth token. It checks whether the
 * user id already has a row, updates or inserts to match, then stores the access and refresh
 * tokens with their expiry through the tokens queries. Run inside a transaction, both writes
 * commit or roll back together.
 */
package unnamed;

import com.squareup.sqldelight.TransactionWithoutReturn;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TransactionSaveUserToken extends Lambda implements Function1 {
    public final TrainingDatabase database;
    public final UserProfile user;
    public final AuthToken token;

    public TransactionSaveUserToken(TrainingDatabase appDatabase, UserProfile userProfile, AuthToken authToken) {
        super(1);
        this.database = appDatabase;
        this.user = userProfile;
        this.token = authToken;
    }

    public final void writeUserAndToken(TransactionWithoutReturn transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$transaction");
        // The exists query returns a single Boolean row, so executeAsOne is used and its result is
        // unboxed.
        if (((Boolean) this.database.getUsersQueries().exists(this.user.getUserId()).executeAsOne()).booleanValue()) {
            UsersQueries usersQueries = this.database.getUsersQueries();
            UserId userId = this.user.getUserId();
            // update takes the user id last as the match key, whereas insert takes it first; keep
            // the argument order in step with each query.
            usersQueries.update(this.user.getEmail(), this.user.getNickname(), this.user.getFirstName(), this.user.getLastName(), this.user.getAvatarUrl(), this.user.isConnectedToStrava(), this.user.getDeletedAt(), userId);
        } else {
            this.database.getUsersQueries().insert(this.user.getUserId(), this.user.getEmail(), this.user.getNickname(), this.user.getFirstName(), this.user.getLastName(), this.user.getAvatarUrl(), this.user.isConnectedToStrava(), this.user.getDeletedAt());
        }
        ScheduleRepository scheduleRepository = this.database.getTokensQueries();
        UserId ownerId = this.user.getUserId();
        AccessToken entity = this.token.getAccessToken();
        RefreshToken recurrence = this.token.getRefreshToken();
        // Expiry arrives as epoch milliseconds and becomes a UTC ZonedDateTime; for example, 90000
        // maps to one minute thirty seconds past the epoch at offset zero.
        ZonedDateTime time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(this.token.getExpiresAt()), ZoneId.of("UTC"));
        Intrinsics.checkNotNullExpressionValue(time, "ofInstant(\n             …C\")\n                    )");
        scheduleRepository.schedule(ownerId, entity, recurrence, time);
    }

    @Override
    public Object invoke(Object obj) {
        writeUserAndToken((TransactionWithoutReturn) obj);
        return Unit.INSTANCE;
    }
}
