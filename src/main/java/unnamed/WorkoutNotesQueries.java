/*
 * Writes workout notes: onResultReceived upserts a (workout_id, note) row through UpsertNoteBinder
 * and then notifies every query the database lists, so observers re-run. The queries list is
 * exposed through getQueries, and the database is exposed to the binder through a static accessor.
 */
package unnamed;

import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class WorkoutNotesQueries extends TransacterImpl implements ResultObserver {
    public final WorkoutDatabase database;
    public final SqlDriver driver;
    public final List<Query<?>> queries;

    public WorkoutNotesQueries(WorkoutDatabase workoutDatabase, SqlDriver schemaDriver) {
        super(schemaDriver);
        Intrinsics.checkNotNullParameter(workoutDatabase, "database");
        Intrinsics.checkNotNullParameter(schemaDriver, "driver");
        this.database = workoutDatabase;
        this.driver = schemaDriver;
        this.queries = FunctionsJvmKt.copyOnWriteList();
    }

    public static final WorkoutDatabase access$getDatabase$p(WorkoutNotesQueries workoutNotesQueries) {
        return workoutNotesQueries.database;
    }

    public final List<Query<?>> getQueries() {
        return this.queries;
    }

    @Override // unnamed.ResultObserver
    public void onResultReceived(final LocalWorkoutId localWorkoutId, final WorkoutNote heartrate) {
        // Only the note is required; a null workout id is allowed and is bound as SQL NULL.
        Intrinsics.checkNotNullParameter(heartrate, "note");
        // With INSERT OR REPLACE, a row that conflicts with an existing one on a unique or primary
        // key replaces it instead of failing.
        this.driver.execute(544824181, "INSERT OR REPLACE INTO workout_notes(\n  workout_id,\n  note\n) VALUES (?, ?)", 2, new UpsertNoteBinder(localWorkoutId, this, heartrate));
        final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                // Computed on each invocation from the query classes' current lists.
                return WorkoutNotesQueries.this.database.allQueries();
            }
        }
        // Notification runs after the write, so re-run queries see the stored note.
        notifyQueries(544824181, new AffectedQueries());
    }
}
