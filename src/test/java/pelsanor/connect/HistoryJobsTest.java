package pelsanor.connect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import unnamed.ApiConfig;
import unnamed.Distances;
import unnamed.Energy2;
import unnamed.EventBus;
import unnamed.HeartRate;
import unnamed.LocalWorkoutId;
import unnamed.Pace;
import unnamed.Permissions;
import unnamed.Power;
import unnamed.R;
import unnamed.SessionCompletedEvent;
import unnamed.StrokeRate;
import unnamed.UserId;
import unnamed.WorkoutInserter;
import unnamed.WorkoutNote;

/**
 * The history's jobs from the app's start: timeline, details, delete, TCX export, repeat, manual
 * workouts and the background uploads that WorkManager runs as the Application sets it up.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
    private static HttpServer server;
    private static String accessToken;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startWebService();
    }

    /**
     * Each test is a new start of the app's process: WorkManager is set up again by the next Application, with
     * its own worker factory and database (setDelegate alone would hand it the first process's instance).
     */
    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void aManualWorkoutEnteredIsStoredAndAnIncompleteOneRefused() throws Exception {
        UserId user = signUp("manual@example.org");
        View root = AppDriver.start();
        AppDriver.click(root, R.id.createManualWorkoutButton);
        // Saved empty, the form names what is missing and stores nothing.
        AppDriver.click(root, R.id.button);
        String refused = screen(root);
        assertTrue(refused, refused.contains("#firstLabel \"Choose a date\"") && refused.contains("#secondLabel \"Enter the distance\""));
        saveManualWorkout(root);
        // Saving goes back to the landing and stores the workout for the signed-in user.
        assertTrue(idleUntil(() -> root.findViewById(R.id.inputManualWorkoutView) == null));
        assertTrue(idleUntil(() -> manualWorkouts(user).contains("2024-03-10T07:30") && manualWorkouts(user).contains("PT20M 5000.0m")));
    }

    @Test
    public void finishedAndManualWorkoutsAreUploadedInTheBackground() throws Exception {
        UserId user = signUp("upload@example.org");
        onUnmeteredNetworkWithBattery();
        AppDriver.start();
        addManualWorkout(user, ZonedDateTime.now().minusHours(2), 2000);
        LocalWorkoutId rowed = addRowedWorkout(user, ZonedDateTime.now().minusHours(1));
        // The workout was rowed to an interval training the server doesn't hold yet: it goes up first.
        linkPlan(user, rowed, "Pyramid", new TrainingPlanBlocksJson.Block(2,
                List.of(new TrainingPlanBlocksJson.Block.Part.DistancePart(500), new TrainingPlanBlocksJson.Block.Part.RestPart(60_000))));
        // A finished session makes the Application schedule the uploads again.
        EventBus.post(SessionCompletedEvent.INSTANCE);
        assertTrue(within(40, () -> pendingManualWorkouts().isEmpty()));
        assertTrue(within(40, () -> get("api/pelsanor/history").contains("\"training_type\":\"distance\"")));
        String history = get("api/pelsanor/history");
        assertTrue(history, history.contains("\"training_type\":\"manual\"") && history.contains("\"distance_meters\":2000"));
        assertTrue(get("api/pelsanor/interval_trainings"), get("api/pelsanor/interval_trainings").contains("Pyramid"));
        // The workout comes back with the interval training it was rowed to.
        assertTrue(history, history.contains("\"training_plan\":{\"id\":") && history.contains("\"title\":\"Pyramid\""));
    }

    @Test
    public void aManualWorkoutUploadIsRetriedWhileTheServerFails() throws Exception {
        UserId user = signUp("retry@example.org");
        onUnmeteredNetworkWithBattery();
        AppDriver.start();
        server.stop(0);
        try {
            addManualWorkout(user, ZonedDateTime.now().minusHours(2), 3000);
            EventBus.post(unnamed.ManualWorkoutCreatedEvent.INSTANCE);
            WorkManager workManager = WorkManager.getInstance(app());
            // The failed upload goes back to the queue, to run again after WorkManager's backoff.
            assertTrue(within(20, () -> {
                List<WorkInfo> work = uploads(workManager);
                return !work.isEmpty() && work.get(0).getRunAttemptCount() > 0 && work.get(0).getState() == WorkInfo.State.ENQUEUED;
            }));
            assertFalse(pendingManualWorkouts().isEmpty());
        } finally {
            // A new port: the socket client keeps one connection manager per address for the whole JVM, and one left
            // reconnecting to the stopped server would hand the next test's app a socket without an id.
            server = AppDriver.startWebService();
        }
    }

    @Test
    public void theTimelineListsStoredWorkoutsAndFiltersThemByTypeAndPeriod() throws Exception {
        UserId user = signUp("timeline@example.org");
        addManualWorkout(user, ZonedDateTime.now().minusHours(2), 2000);
        addRowedWorkout(user, ZonedDateTime.now().minusHours(1));
        View root = openTimeline();
        RecyclerView list = root.findViewById(R.id.timelineList);
        assertTrue(shown(list, root), within(20, () -> shown(list, root).contains("2000 m") && shown(list, root).contains("1000 m")));
        String both = shown(list, root);
        // By day, the workouts stand under their date's subheader.
        assertTrue(both, both.contains("#secondaryValue \"2000 m\"") && both.contains("SubheaderView"));
        // The type filter (toolbar menu, then the dialog's choice) keeps only the workout rowed to a distance.
        ((androidx.appcompat.widget.Toolbar) root.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.timelineViewSelectWorkoutType, 0);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView filters = dialog.findViewById(R.id.selectWorkoutFilterRecyclerView);
        shown(filters, filters);
        clickText(filters, "Distance");
        dialog.findViewById(R.id.selectWorkoutFilterDialogOkButton).performClick();
        assertTrue(idleUntil(() -> !shown(list, root).contains("2000 m")));
        String distance = shown(list, root);
        assertTrue(distance, distance.contains("1000 m") && distance.contains("#subtitle \"Distance workouts\""));
        // By week, the workouts stand under their week's header and the week's totals, and (where the flag that
        // gates it is on) the summary graph of the weeks stands above them.
        unnamed.FeatureFlags.INSTANCE.setRemoteOverride(true);
        try {
            AppDriver.click(root, R.id.centerTextView);
            assertTrue(within(10, () -> shown(list, root).contains("#headerTitle")));
            String weeks = shown(list, root);
            assertTrue(weeks, weeks.contains("#fifthValue \"1.0 km\"") && weeks.contains("#titleView \"Other workouts\""));
            list.scrollToPosition(0);
            assertTrue(within(10, () -> shown(list, root).contains("GraphBarsView #barChart")));
            // The graph's header holds the week's distance (both workouts), its axis the middle of 0 to 3002 m.
            String graph = shown(list, root);
            assertTrue(graph, graph.contains("#headerValue \"3.0 km\"") && graph.contains("#valueView \"1501 m\""));
        } finally {
            unnamed.FeatureFlags.INSTANCE.setRemoteOverride(false);
        }
    }

    @Test
    public void aWorkoutsDetailsShowItsResultsAndNoteAndDeleteRemovesIt() throws Exception {
        UserId user = signUp("details@example.org");
        addManualWorkout(user, ZonedDateTime.now().minusHours(1), 2000);
        View root = openDetails();
        String details = screen(root);
        assertTrue(details, details.contains("#workoutType \"Manual\"") && details.contains("#secondaryTV \"2000\"")
                && details.contains("#secondaryTV \"08:00\""));
        ((androidx.appcompat.widget.Toolbar) root.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_delete_workout, 0);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.widget.Button) confirm.findViewById(android.R.id.button1)).performClick();
        assertTrue(within(10, () -> root.findViewById(R.id.historyDetailsView) == null));
        assertTrue(within(10, () -> manualWorkouts(user).equals("[]")));
    }

    @Test
    public void aRowedWorkoutsDetailsShowItsSplitsZonesAndGoal() throws Exception {
        UserId user = signUp("rowed@example.org");
        linkPlan(user, addRowedWorkout(user, ZonedDateTime.now().minusHours(1)), "1000 m", new TrainingPlanBlocksJson.Block(1,
                List.of(new TrainingPlanBlocksJson.Block.Part.DistancePart(1000))));
        grantForTheTest(Permissions.Permission.HistoryHeartRateZonesHistogram);
        View root = openDetails();
        String details = screen(root);
        assertTrue(details, details.contains("#workoutType \"Distance\"") && details.contains("#secondaryTV \"04:10\"")
                && details.contains("#secondaryTV \"180\""));
        // The splits of 500 m, the five heart-rate zones of a subscriber, and the goal the workout was rowed to.
        assertTrue(details, details.contains("#labelViewId \"500 m\"\n                    TextView #timeViewId \"02:02.50\""));
        RecyclerView zones = root.findViewById(R.id.heartRateZonesRV);
        assertTrue(details, zones.isShown() && zones.getAdapter().getItemCount() == 5);
        assertTrue(details, details.contains("#footerText \"1000 m\""));
    }

    @Test
    public void aPastWorkoutIsRepeatedFromItsGoal() throws Exception {
        UserId user = signUp("repeat@example.org");
        linkPlan(user, addRowedWorkout(user, ZonedDateTime.now().minusHours(1)), "1000 m", new TrainingPlanBlocksJson.Block(1,
                List.of(new TrainingPlanBlocksJson.Block.Part.DistancePart(1000))));
        View root = openDetails();
        ChooseJobsTest.connectErgometer();
        AppDriver.click(root, R.id.repeatIV);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The same goal goes to the session choice, which starts it on the connected ergometer.
        waitFor(root, R.id.basicSessionView);
        assertTrue(screen(root), screen(root).contains("#primaryValue \"1000 m\""));
    }

    @Test
    public void aWorkoutIsExportedAsTheTcxFileTheServerMade() throws Exception {
        UserId user = signUp("export@example.org");
        addRowedWorkout(user, ZonedDateTime.now().minusHours(1));
        View root = openDetails();
        ((androidx.appcompat.widget.Toolbar) root.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_export_as_tcx, 0);
        // The workout goes up first, the server makes its file and names it on the socket, and the file is downloaded.
        android.app.DownloadManager downloads = app().getSystemService(android.app.DownloadManager.class);
        assertTrue(within(20, () -> shadowOf(downloads).getRequestCount() > 0));
        android.app.DownloadManager.Request request = null;
        for (long id = 0; request == null && id < 100; id++) {
            request = shadowOf(downloads).getRequest(id);
        }
        String url = shadowOf(request).getUri().toString();
        assertTrue(url, url.startsWith(System.getProperty(ApiConfig.BASE_URL_PROPERTY) + "exports/") && url.endsWith(".tcx"));
        String tcx = get(url.substring(System.getProperty(ApiConfig.BASE_URL_PROPERTY).length()));
        assertTrue(tcx, tcx.contains("<TrainingCenterDatabase") && tcx.contains("<DistanceMeters>1000.0</DistanceMeters>"));
    }

    @Test
    public void theTimelinesAddWorkoutOpensTheManualWorkoutForm() throws Exception {
        UserId user = signUp("timelineadd@example.org");
        addManualWorkout(user, ZonedDateTime.now().minusHours(2), 2000);
        View root = openTimeline();
        RecyclerView list = root.findViewById(R.id.timelineList);
        shown(list, root);
        // The button of the timeline's top header, not the dashboard's.
        list.findViewById(R.id.createManualWorkoutButton).performClick();
        waitFor(root, R.id.inputManualWorkoutView);
        saveManualWorkout(root);
        assertTrue(idleUntil(() -> manualWorkouts(user).contains("2024-03-10T07:30")));
    }

    /** Enters a workout of 5000 m in 20 minutes on 10 March 2024 at 7:30 into the shown form and saves it. */
    private static void saveManualWorkout(View root) throws InterruptedException {
        root.findViewById(R.id.selectDateView).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 2, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        root.findViewById(R.id.selectTimeView).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) root.findViewById(R.id.secondInput)).setText("20");
        ((EditText) root.findViewById(R.id.firstInput)).setText("5000");
        AppDriver.click(root, R.id.button);
    }

    private static View openDetails() throws Exception {
        View root = openTimeline();
        RecyclerView list = root.findViewById(R.id.timelineList);
        shown(list, root);
        // The first workout under the date's subheader.
        for (int i = 0; !list.getChildAt(i).performClick(); i++) ;
        waitFor(root, R.id.historyDetailsView);
        // The details are read off the main thread; the workout's type shows once they are.
        within(20, () -> ((android.widget.TextView) root.findViewById(R.id.workoutType)).getText().length() > 0);
        idleUntil(() -> false, 5_000);
        return root;
    }

    /** Lays out a list that the host left unlaid (Robolectric runs no further frame for it) and returns what it shows. */
    private static String shown(RecyclerView list, View root) {
        if (list.getAdapter().getItemCount() > 0) {
            list.forceLayout();
            int width = list.getWidth() > 0 ? list.getWidth() : 320;
            // Tall enough for a few sections, whatever the host made of the screen.
            int height = Math.max(list.getHeight(), 1600);
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
        }
        return screen(root);
    }

    private static void clickText(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Waits, running the main looper, until the condition holds or the seconds have passed. */
    private static boolean within(int seconds, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // The looper's clock runs too, so that delayed posts (WorkManager's constraint tracking) happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    private static List<WorkInfo> uploads(WorkManager workManager) {
        try {
            return workManager.getWorkInfosForUniqueWork("manual_workout_id=1").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static View openTimeline() throws Exception {
        View root = AppDriver.start();
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        idleUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(2).select();
        RecyclerView list = waitFor(root, R.id.timelineList);
        // Past the loading row: the top header and the sections.
        assertTrue(screen(root), within(30, () -> list.getAdapter().getItemCount() > 1));
        return root;
    }

    /** The device is on Wi-Fi (validated, unmetered) with a charged battery, as the upload workers require. */
    private static void onUnmeteredNetworkWithBattery() {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 90)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
    }

    /** Stores a workout rowed on this device: 100 strokes over 1,000 m in 250 s, with heart rate. */
    private static LocalWorkoutId addRowedWorkout(UserId user, ZonedDateTime date) throws Exception {
        return AppDriver.offMainThread(() -> app().getSessionStore().run(db -> {
            LocalWorkoutId id = WorkoutInserter.INSTANCE.insert(db.getWorkoutsQueries(), user, date, WorkoutType.Distance, null, null);
            for (int i = 1; i <= 100; i++) {
                db.getStrokesQueries().start(id, i, Distances.INSTANCE.of(i * 10), new StrokeRate(24), Duration.ofMillis(i * 2500L),
                        new Pace(125), new Energy2(i * 1000.0), new HeartRate((short) (100 + i)), new Power(180));
            }
            db.getWorkoutResultsQueries().onTotalsUpdated(id, 1, Duration.ofSeconds(250), Distances.INSTANCE.of(1000));
            return id;
        }));
    }

    /** Links the rowed workout to a training plan of these blocks, the user's only one, as rowing to a plan does. */
    private static void linkPlan(UserId user, LocalWorkoutId rowed, String name, TrainingPlanBlocksJson.Block... blocks) throws Exception {
        AppDriver.offMainThread(() -> app().getSessionStore().run(db -> {
            db.getTrainingPlansQueries().insertBlock(user, name, new TrainingPlanBlocksJson(List.of(blocks)), true, null);
            db.getWorkoutTrainingPlansQueries().link(rowed, db.getTrainingPlansQueries().mapQuery(user, (id, remote, title, json) -> id).executeAsOne());
            return null;
        }));
    }

    /**
     * Grants a subscriber's feature for this test: granted again whenever the app's own check of the subscription
     * (which finds none on the stand-in server) resets it.
     */
    private static void grantForTheTest(Permissions.Permission permission) {
        Permissions.INSTANCE.setPermissions(List.of(permission), false);
        Permissions.Permission.Companion.addListener(() -> {
            if (!Permissions.Permission.Companion.grantedPermissions().contains(permission)) {
                Permissions.INSTANCE.setPermissions(List.of(permission), false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void addManualWorkout(UserId user, ZonedDateTime date, int meters) throws Exception {
        AppDriver.offMainThread(() -> app().getSessionStore().run(db -> {
            db.getManualWorkoutsQueries().insertWorkout(user, date, Duration.ofMinutes(meters / 250), Distances.INSTANCE.of(meters),
                    meters / 10, new WorkoutNote("steady"), null);
            return null;
        }));
    }

    private static String manualWorkouts(UserId user) {
        return query(() -> app().getSessionStore().run(db -> db.getManualWorkoutsQueries()
                .workoutSummaries(user, (id, at, duration, distance, remote) -> at + " " + duration + " " + distance).executeAsList().toString()));
    }

    private static List<?> pendingManualWorkouts() {
        return query(() -> app().getSessionStore().run(db -> db.getManualWorkoutsQueries().pendingWorkouts((id, user) -> id).executeAsList()));
    }

    private static <T> T query(java.util.concurrent.Callable<T> query) {
        try {
            return AppDriver.offMainThread(query);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static PelsaNorMonitorApplication app() {
        return (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
    }

    /** Creates the account on the stand-in server and leaves it signed in here, with the server's own tokens. */
    private static UserId signUp(String email) throws Exception {
        JSONObject tokens = AppDriver.signUp(email);
        accessToken = tokens.getString("access_token");
        return new UserId(tokens.getString("id"));
    }

    /** What the stand-in server answers the signed-up user for this path. */
    private static String get(String path) {
        return AppDriver.call("GET", path, null, accessToken).body();
    }

    @Test
    public void aWorkoutRowedToAPlanWithoutBlocksShowsItsDetailsWithoutTheGoal() throws Exception {
        UserId user = signUp("noblocks@example.org");
        linkPlan(user, addRowedWorkout(user, ZonedDateTime.now().minusHours(1)), "Free row");
        View root = openDetails();
        assertTrue(screen(root), screen(root).contains("#workoutType \"Distance\""));
        assertFalse(screen(root), root.findViewById(R.id.workoutGoalView).isShown());
    }

    @Test
    public void theDashboardTotalsMoreThanTwentyFiveDaysOfWorkouts() throws Exception {
        UserId user = signUp("totals@example.org");
        // An hour's workout a day for 600 days: 600 hours in all.
        AppDriver.offMainThread(() -> app().getSessionStore().run(db -> {
            for (int i = 1; i <= 600; i++) {
                db.getManualWorkoutsQueries().insertWorkout(user, ZonedDateTime.now().minusDays(i), Duration.ofHours(1),
                        Distances.INSTANCE.of(12000), 1200, new WorkoutNote("steady"), null);
            }
            return null;
        }));
        View root = AppDriver.start();
        waitFor(root, R.id.totalTimeDataView);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("\"600:00:00\"")));
    }
}
