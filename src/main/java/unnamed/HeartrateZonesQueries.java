/*
 * Reads and writes one user's row in heartrate_zones through a SQLDelight driver. requestAsync
 * builds a Query that selects by the encoded user id and decodes the zones column through the
 * database's adapters; a null column yields FindForUser with null zones. onEvent inserts or
 * replaces the row, then notifies the queries registered in zonesQueries so they run again.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;

/**
 * Queries on the heartrate_zones table: the zones of each user.
 */
public final class HeartrateZonesQueries extends TransacterImpl implements ObservableRequester {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    /**
     * Registry of live queries that requestAsync builds. It is a copy-on-write list, so
     * notification can iterate it while queries are added or removed.
     */
    public final List<Query<?>> zonesQueries = FunctionsJvmKt.copyOnWriteList();

    public HeartrateZonesQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
    }

    @Override
    public Query<FindForUser> requestAsync(UserId userId) {
        QueryAdapters adapter = database.getHeartrateZonesAdapter();
        return new Query<FindForUser>(zonesQueries, cursor -> {
            String zones = cursor.getString(0);
            return new FindForUser(zones == null ? null : adapter.getZonesAdapter().decode(zones));
        }) {
            @Override
            public SqlCursor execute() {
                return driver.executeQuery(-1131870544, "SELECT zones FROM heartrate_zones WHERE user_id=?", 1, statement -> {
                    statement.bindString(1, adapter.getUserIdAdapter().encode(userId));
                    return kotlin.Unit.INSTANCE;
                });
            }

            @Override
            public String toString() {
                return "HeartrateZones.sq:requestAsync";
            }
        };
    }

    @Override
    public void onEvent(UserId userId, HeartRateZones heartRateZones) {
        QueryAdapters adapter = database.getHeartrateZonesAdapter();
        driver.execute(1866097437, "INSERT OR REPLACE INTO heartrate_zones(user_id, zones) VALUES (?,?)", 2, statement -> {
            statement.bindString(1, adapter.getUserIdAdapter().encode(userId));
            // Null zones bind a SQL NULL, which requestAsync maps back to null zones.
            statement.bindString(2, heartRateZones == null ? null : adapter.getZonesAdapter().encode(heartRateZones));
            return kotlin.Unit.INSTANCE;
        });
        // The notification comes after the write, so the notified queries read the new row. It
        // carries the same identifier as the execute call.
        notifyQueries(1866097437, () -> zonesQueries);
    }
}
