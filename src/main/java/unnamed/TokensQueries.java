/*
 * Stores, reads and deletes each user's access token, refresh token and expiry in the tokens table
 * through the SQLDelight driver, as a ScheduleRepository. schedule writes a row and cancel deletes
 * one, and both then notify the listeners of the observe and runWith queries so those queries run
 * again. runWith selects one user's row and decodes its columns through the database's tokens
 * adapter before passing them to the caller's callback. observe reads a single user id from the
 * table.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.time.ZonedDateTime;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Queries on the tokens table: one row of tokens per signed-in user. The user with a row is the
 * logged-in user.
 */
public final class TokensQueries extends TransacterImpl implements ScheduleRepository {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    /**
     * Listeners of the query made by observe; every write in this class notifies them together
     * with runWithQueries.
     */
    public final List<Query<?>> observeQueries = FunctionsJvmKt.copyOnWriteList();

    public final List<Query<?>> runWithQueries = FunctionsJvmKt.copyOnWriteList();

    public TokensQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
    }

    @Override
    public void schedule(UserId userId, AccessToken accessToken, RefreshToken refreshToken, ZonedDateTime expiresAt) {
        TokensAdapter adapter = database.getTokensAdapter();
        // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
        // The identifier passed here is passed again to notifyQueries below.
        driver.execute(-1027611042, "INSERT OR REPLACE INTO tokens(user_id, access_token, refresh_token, expires_at_millis_since_epoch) VALUES (?,?,?,?)", 4, statement -> {
            statement.bindString(1, adapter.getUserIdAdapter().encode(userId));
            statement.bindString(2, adapter.getAccessTokenAdapter().encode(accessToken));
            // A missing refresh token is bound as SQL NULL, and runWith turns that NULL back into
            // a null argument for the callback.
            statement.bindString(3, refreshToken == null ? null : adapter.getRefreshTokenAdapter().encode(refreshToken));
            statement.bindLong(4, adapter.getExpiresAtAdapter().encode(expiresAt));
            return kotlin.Unit.INSTANCE;
        });
        notifyQueries(-1027611042, () -> CollectionsKt.plus(observeQueries, runWithQueries));
    }

    @Override
    public <T> Query<T> runWith(UserId userId, Function3<? super AccessToken, ? super RefreshToken, ? super ZonedDateTime, ? extends T> callback) {
        TokensAdapter adapter = database.getTokensAdapter();
        // The mapper reads columns by position, so 0, 1 and 2 must stay in the order of the SELECT
        // below.
        return new Query<T>(runWithQueries, cursor -> {
            String refreshToken = cursor.getString(1);
            return callback.invoke(
                    adapter.getAccessTokenAdapter().decode(cursor.getString(0)),
                    refreshToken == null ? null : adapter.getRefreshTokenAdapter().decode(refreshToken),
                    adapter.getExpiresAtAdapter().decode(cursor.getLong(2)));
        }) {
            @Override
            public SqlCursor execute() {
                return driver.executeQuery(1429377640, "SELECT access_token, refresh_token, expires_at_millis_since_epoch FROM tokens WHERE user_id=?", 1, statement -> {
                    statement.bindString(1, adapter.getUserIdAdapter().encode(userId));
                    return kotlin.Unit.INSTANCE;
                });
            }

            @Override
            public String toString() {
                return "Tokens.sq:runWith";
            }
        };
    }

    @Override
    public void cancel(UserId userId) {
        driver.execute(-1549214733, "DELETE FROM tokens WHERE user_id=?", 1, statement -> {
            statement.bindString(1, database.getTokensAdapter().getUserIdAdapter().encode(userId));
            return kotlin.Unit.INSTANCE;
        });
        notifyQueries(-1549214733, () -> CollectionsKt.plus(observeQueries, runWithQueries));
    }

    @Override
    public Query<UserId> observe() {
        // LIMIT 1 with no ORDER BY means that, if several rows exist, which user id comes back is
        // not defined.
        return QueryKt.Query(-1976384520, observeQueries, driver, "Tokens.sq", "observe", "SELECT user_id FROM tokens LIMIT 1",
                cursor -> database.getTokensAdapter().getUserIdAdapter().decode(cursor.getString(0)));
    }
}
