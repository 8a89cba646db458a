package unnamed;

public final class DatabaseAdapters {
    public static final ColumnAdapters2 createAdapters() {
        WorkoutIdAdapter workoutIdAdapter = WorkoutIdAdapter.INSTANCE;
        UserIdAdapter userIdAdapter = UserIdAdapter.INSTANCE;
        DateExtendedIsoAdapter dateExtendedIsoAdapter = DateExtendedIsoAdapter.INSTANCE;
        IntensityAdapter intensityAdapter = IntensityAdapter.INSTANCE;
        ElapsedTimeMillisAdapter elapsedTimeMillisAdapter = ElapsedTimeMillisAdapter.INSTANCE;
        TraveledDistanceMillimetersAdapter traveledDistanceMillimetersAdapter = TraveledDistanceMillimetersAdapter.INSTANCE;
        // Heartrate is stored as its string value and rebuilt from that string unchanged.
        ColumnAdapter<Heartrate, String> heartrateAdapter = new ColumnAdapter<>() {
            @Override
            public Heartrate decode(String databaseValue) {
                return new Heartrate(databaseValue);
            }

            @Override
            public String encode(Heartrate heartrate) {
                return heartrate.getValue();
            }
        };
        NoteAdapter noteAdapter = NoteAdapter.INSTANCE;
        // Intensity goes after distance here, unlike the locals above; keep this order matching
        // the ColumnAdapters2 constructor.
        return new ColumnAdapters2(workoutIdAdapter, userIdAdapter, dateExtendedIsoAdapter, elapsedTimeMillisAdapter, traveledDistanceMillimetersAdapter, intensityAdapter, heartrateAdapter, noteAdapter);
    }
}
