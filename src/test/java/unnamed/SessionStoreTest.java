package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pelsanor.connect.WorkoutType;
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;

/** The app's database as the Application builds it: the signed-in user, its encrypted token, logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionStoreTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        worker.shutdownNow();
    }

    /** The driver refuses the main thread, so every use runs on a worker as in the app. */
    private <T> T offMain(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    /** The database as PelsaNorMonitorApplication builds it. */
    private static Database2<TrainingDatabase> database(Application app) {
        return new DatabaseBuilder(TinkDelegatingAead.Factory.create(app), WorkoutDatabase.SchemaCallback.INSTANCE)
                .withDriver(new AndroidSqlDriverFactory(app, "appdata.db"));
    }

    private UserId loggedInUser(SqlDelightLoggedInUserIdProvider provider) throws Exception {
        return offMain(() -> (UserId) BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> provider.loggedInUserId(c)));
    }

    @Test
    public void signingInStoresTheUserAndItsTokenAndLoggingOutClearsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // PelsaNorMonitorApplication.onCreate installs the analytics tracker that the token decryption reports to.
        Analytics.setTracker(new AnalyticsTracker());
        Database2<TrainingDatabase> sessionStore = database(app);
        TokenStore tokens = new TokenStore(DatabaseQueries.userDatabase(sessionStore));
        SqlDelightLoggedInUserIdProvider loggedIn =
                new SqlDelightLoggedInUserIdProvider(DatabaseQueries.userDatabase(sessionStore));
        UserId user = new UserId("42");
        AuthToken token = new AuthToken(new AccessToken("access"), new RefreshToken("refresh"), 1_700_000_000_000L);
        assertNull(loggedInUser(loggedIn));

        new UserTokenStore(sessionStore).saveUserToken(
                new UserProfile(user, new EmailAddress("rower@example.org"), "row", "Row", "Er", null, false, null), token);
        // The sign-in write runs on the io scheduler.
        for (int i = 0; i < 100 && loggedInUser(loggedIn) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(user, loggedInUser(loggedIn));
        assertEquals(token, offMain(() -> tokens.load(user)));

        offMain(() -> { tokens.clear(user); return null; });
        assertNull(offMain(() -> tokens.load(user)));
    }

    @Test
    public void aRowedWorkoutIsStoredWithItsStrokesAndReadBackWithThem() throws Exception {
        Database2<TrainingDatabase> db = database(RuntimeEnvironment.getApplication());
        // The session's stores: the workout is made when its id is first asked for, each stroke goes to the strokes table.
        LocalWorkoutId id = row(db, 3);
        WorkoutDetailsSource.Workout read = new WorkoutDetailsRepository(DatabaseQueries.workoutQueries(db))
                .observeDetails(id).blockingFirst().orNull();
        assertEquals(WorkoutDetailsSource.Workout.WorkoutType.Distance, read.getType());
        assertEquals(Distances.INSTANCE.of(30), read.getDistance());
        assertEquals(Duration.ofMillis(7500), read.getDuration());
        assertEquals(3, read.getStrokes().size());
        assertEquals(new HeartRate((short) 102), read.getStrokes().get(1).getHeartRate());
    }

    /** A guest's distance workout, stored as the session stores it: 10 m more at each of its strokes. */
    private LocalWorkoutId row(Database2<TrainingDatabase> db, int strokeCount) throws Exception {
        WorkoutIdProvider workout = SqlDelightWorkoutIdProvider.Factory.create(null, WorkoutType.Distance, db, null, null, null, null);
        return offMain(() -> {
            LocalWorkoutId rowed = workout.currentWorkoutId();
            for (int i = 1; i <= strokeCount; i++) {
                int n = i;
                DatabaseQueries.strokesQueries(db).run(strokes -> {
                    strokes.start(rowed, n, Distances.INSTANCE.of(n * 10), new StrokeRate(24), Duration.ofMillis(n * 2500L),
                            new Pace(125), new Energy2(n * 1000.0), new HeartRate((short) (100 + n)), new Power(180));
                    return null;
                });
            }
            return rowed;
        });
    }

    /** A stored workout that the server's history lists as deleted is deleted here, and counted as one deleted row. */
    @Test
    public void aWorkoutDeletedOnTheServerIsDeletedAndCounted() throws Exception {
        Database2<TrainingDatabase> db = database(RuntimeEnvironment.getApplication());
        LocalWorkoutId rowed = row(db, 1);
        kotlin.jvm.internal.Ref.LongRef deleted = new kotlin.jvm.internal.Ref.LongRef();
        offMain(() -> db.run(d -> {
            d.getWorkoutsQueries().update(new WorkoutId("9"), rowed);
            return new DeleteWorkoutsAction(List.of(new WorkoutId("9")), deleted).invoke(d);
        }));
        assertEquals(1L, deleted.element);
        // Handed over with the history, a deletion is also announced, so the timeline reloads.
        LocalWorkoutId second = row(db, 1);
        offMain(() -> db.run(d -> { d.getWorkoutsQueries().update(new WorkoutId("10"), second); return null; }));
        io.reactivex.observers.TestObserver<kotlin.Unit> announced =
                EventBus.eventsOf(kotlin.jvm.JvmClassMappingKt.getKotlinClass(WorkoutsDeletedEvent.class)).test();
        offMain(() -> { new LocalWorkoutDeleter(db).onResult(new UserId("1"), List.of(new WorkoutId("10"))); return null; });
        announced.assertValueCount(1);
    }

    /** With coaching on, the rowing tutorial is offered until the rower has rowed a workout of 50 m. */
    @Test
    public void theTutorialIsOfferedUntilTheFirstWorkoutOfFiftyMetres() throws Exception {
        Database2<TrainingDatabase> db = database(RuntimeEnvironment.getApplication());
        FeatureToggle.setEnabled(true);
        try {
            row(db, 4);
            assertEquals(true, new TutorialRepository(null, DatabaseQueries.premiumQueries(db)).getShouldShow().blockingGet());
            row(db, 5);
            assertEquals(false, new TutorialRepository(null, DatabaseQueries.premiumQueries(db)).getShouldShow().blockingGet());
        } finally {
            FeatureToggle.setEnabled(false);
        }
    }

    /** The app's schema, as it stood at this version: made and upgraded by the app's own migrations. */
    private static SqlDriver.Schema schemaAt(int version) {
        return new SqlDriver.Schema() {
            @Override public int getVersion() { return version; }
            @Override public void create(SqlDriver driver) { WorkoutDatabase.SchemaCallback.INSTANCE.migrate(driver, 0, version); }
            @Override public void migrate(SqlDriver driver, int from, int to) { WorkoutDatabase.SchemaCallback.INSTANCE.migrate(driver, from, to); }
        };
    }

    /**
     * A database of the first version (the oldest that the app upgrades), upgraded by the app to version 23 where
     * it holds an interval preset in the old JSON, is opened as the app opens it: migrated to the current version,
     * the preset is a training plan in the new JSON.
     */
    @Test
    public void anIntervalPresetOfAnOldDatabaseIsMigratedToATrainingPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        offMain(() -> {
            SqlDriver first = new AndroidSqliteDriver(schemaAt(1), app, "appdata.db");
            first.execute(null, "INSERT INTO workouts(date_extended_iso) VALUES ('2017-05-01T10:00:00Z')", 0, null);
            first.execute(null, "INSERT INTO strokes VALUES (1, 1, 10000, 24.0, 2500, 125.0, 1.0, NULL)", 0, null);
            first.close();
            SqlDriver old = new AndroidSqliteDriver(schemaAt(23), app, "appdata.db", new FrameworkSQLiteOpenHelperFactory(),
                    new MigratingOpenHelper(schemaAt(23), new Configurator.Option[0]));
            old.execute(null, "INSERT INTO users(id, email_address, nickname, first_name, last_name) VALUES ('7', 'r@example.org', 'row', 'Row', 'Er')", 0, null);
            old.execute(null, "INSERT INTO interval_presets(user_id, name, interval_blocks_json) VALUES ('7', 'Pyramid', '{\"blocks\":["
                    + "{\"type\":\"distance\",\"distance_meters\":500.0,\"restduration_milliseconds\":60000,\"repeat_count\":2},"
                    + "{\"type\":\"rest\",\"duration_milliseconds\":30000}]}')", 0, null);
            old.close();
            return null;
        });
        Database2<TrainingDatabase> upgraded = database(app);
        TrainingPlanBlocksJson plan = offMain(() -> upgraded.run(db ->
                db.getTrainingPlansQueries().mapQuery(new UserId("7"), (id, remote, name, json) -> json).executeAsOne()));
        assertEquals(new TrainingPlanBlocksJson(List.of(
                new TrainingPlanBlocksJson.Block(2, List.of(new TrainingPlanBlocksJson.Block.Part.DistancePart(500),
                        new TrainingPlanBlocksJson.Block.Part.RestPart(60_000))),
                new TrainingPlanBlocksJson.Block(1, List.of(new TrainingPlanBlocksJson.Block.Part.RestPart(30_000))))), plan);
        // The first version's workout, rowed without a goal, is a free training with its stroke.
        WorkoutDetailsSource.Workout rowed = new WorkoutDetailsRepository(DatabaseQueries.workoutQueries(upgraded))
                .observeDetails(new LocalWorkoutId(1)).blockingFirst().orNull();
        assertEquals(WorkoutDetailsSource.Workout.WorkoutType.Free, rowed.getType());
        assertEquals(Distances.INSTANCE.of(10), rowed.getDistance());
    }

    /** A stroke rowed during a session is stored with the ergometer's and the belt's readings of that moment. */
    @Test
    public void aRecordedStrokeKeepsTheErgometersAndTheBeltsReadings() throws Exception {
        Database2<TrainingDatabase> db = database(RuntimeEnvironment.getApplication());
        WorkoutIdProvider workout = SqlDelightWorkoutIdProvider.Factory.create(null, WorkoutType.Distance, db, null, null, null, null);
        LocalWorkoutId id = offMain(workout::currentWorkoutId);
        ErgDataProvider erg = new ErgDataProvider() {
            @Override public io.reactivex.Observable<StrokeRate> strokeRate() { return io.reactivex.Observable.just(new StrokeRate(24)); }
            @Override public io.reactivex.Observable<Energy2> energy() { return io.reactivex.Observable.never(); }
            @Override public io.reactivex.Observable<Distance> distance() { return io.reactivex.Observable.never(); }
            @Override public io.reactivex.Observable<arrow.core.Option<Pace>> pace() { return io.reactivex.Observable.just(new arrow.core.Some<>(new Pace(125))); }
            @Override public io.reactivex.Observable<PulseCount> pulseCount() { return io.reactivex.Observable.never(); }
            @Override public io.reactivex.Observable<Integer> intensity() { return io.reactivex.Observable.never(); }
            @Override public io.reactivex.Observable<Power> power() { return io.reactivex.Observable.just(new Power(180)); }
        };
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SqlDelightRecorder recorder = new SqlDelightRecorder(() -> id, db, erg,
                () -> io.reactivex.Observable.just(new arrow.core.Some<>(new HeartRate((short) 140))), scope);
        WorkoutDetailsSource.Workout.StrokeInfo stroke = null;
        for (int i = 1; i <= 20 && (stroke == null || stroke.getHeartRate() == null
                || !new Power(180).equals(stroke.getPower()) || !new StrokeRate(24).equals(stroke.getStrokeRate())); i++) {
            recorder.onSegmentProgress(i, new Duration2(i * 2_500_000_000L), i * 10.0, i * 1000.0);
            Thread.sleep(100);
            List<WorkoutDetailsSource.Workout.StrokeInfo> strokes = new WorkoutDetailsRepository(DatabaseQueries.workoutQueries(db))
                    .observeDetails(id).blockingFirst().orNull().getStrokes();
            stroke = strokes.isEmpty() ? null : strokes.get(strokes.size() - 1);
        }
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        assertNotNull("no stroke stored", stroke);
        assertEquals(new StrokeRate(24), stroke.getStrokeRate());
        assertEquals(new HeartRate((short) 140), stroke.getHeartRate());
        assertEquals(new Power(180), stroke.getPower());
    }
}
