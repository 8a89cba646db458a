/*
 * Binds the parameters of the workout_notes INSERT OR REPLACE issued by
 * WorkoutNotesQueries.onResultReceived. The workout id is encoded to a number through its column
 * adapter, and the note is encoded to a string. Both encodings use the adapters of the database
 * held by the queries object.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UpsertNoteBinder extends Lambda implements Function1 {
    public final LocalWorkoutId workout_id;
    public final WorkoutNotesQueries queries;
    public final WorkoutNote note;

    public UpsertNoteBinder(LocalWorkoutId localWorkoutId, WorkoutNotesQueries workoutNotesQueries, WorkoutNote heartrate) {
        super(1);
        this.workout_id = localWorkoutId;
        this.queries = workoutNotesQueries;
        this.note = heartrate;
    }

    public final void invoke(SqlPreparedStatement keyValueWriter) {
        Intrinsics.checkNotNullParameter(keyValueWriter, "$this$execute");
        LocalWorkoutId localWorkoutId = this.workout_id;
        // A null workout id is bound as SQL NULL; otherwise the adapter's Number result is
        // converted to a long.
        keyValueWriter.bindLong(1, localWorkoutId == null ? null : Long.valueOf(((Number) WorkoutNotesQueries.access$getDatabase$p(this.queries).getWorkoutNotesAdapter().getWorkoutIdAdapter().encode(localWorkoutId)).longValue()));
        // The note is not null-checked here; onResultReceived checks it before creating this
        // binder.
        keyValueWriter.bindString(2, (String) WorkoutNotesQueries.access$getDatabase$p(this.queries).getWorkoutNotesAdapter().getNoteAdapter().encode(this.note));
    }

    /**
     * Untyped Function1 entry point; it binds and then returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        invoke((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
