/*
 * Assembles the column adapters for manual workout rows into one ManualWorkoutsAdapter, reusing
 * shared INSTANCE singletons and creating a fresh WorkoutNote adapter on each call.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

public final class DatabaseAdapters {
    public static final ManualWorkoutsAdapter createAdapters() {
        WorkoutIdAdapter workoutIdAdapter = WorkoutIdAdapter.INSTANCE;
        DefaultScheduler userIdAdapter = DefaultScheduler.INSTANCE;
        DateExtendedIsoAdapter dateExtendedIsoAdapter = DateExtendedIsoAdapter.INSTANCE;
        IntensityColumnAdapter intensityAdapter = IntensityColumnAdapter.INSTANCE;
        TimestampColumnAdapter elapsedTimeMillisAdapter = TimestampColumnAdapter.INSTANCE;
        DurationColumnAdapter traveledDistanceMillimetersAdapter = DurationColumnAdapter.INSTANCE;
        // WorkoutNote is stored as its string value and rebuilt from that string unchanged.
        ColumnAdapter<WorkoutNote, String> heartrateAdapter = new ColumnAdapter<WorkoutNote, String>() {
            @Override
            public WorkoutNote decode(String databaseValue) {
                return new WorkoutNote(databaseValue);
            }

            @Override
            public String encode(WorkoutNote heartrate) {
                return heartrate.getValue();
            }
        };
        NoteAdapter noteAdapter = NoteAdapter.INSTANCE;
        // Arguments bind by position, and they are passed in a different order from the local
        // declarations above, so an edit must keep each adapter in the slot it occupies here
        // rather than follow the declaration order.
        return new ManualWorkoutsAdapter(workoutIdAdapter, userIdAdapter, dateExtendedIsoAdapter, elapsedTimeMillisAdapter, traveledDistanceMillimetersAdapter, noteAdapter, heartrateAdapter, intensityAdapter);
    }
}
