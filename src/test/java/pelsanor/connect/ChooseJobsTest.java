/*
 * Drives the app under Robolectric through choosing what to row and rowing it. Each test plugs a
 * TestErgometer in as the active connection of the presenter's ergometer connection manager, opens
 * the dashboard or a deep-link activity, and feeds distance and stroke counts through the
 * ergometer's subjects. After each step, settle lets background work and the main looper catch up
 * before the test reads the screen dump. Where a test needs session timers, it installs an RxJava
 * TestScheduler as the computation scheduler, so time moves only when the test advances it.
 */
package pelsanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelsanor.connect.AppDriver.click;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import arrow.core.None;
import arrow.core.Option;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.BehaviorSubject;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pelsanor.connect.deeplinking.distancesession.DeepLinkingDistanceSessionActivity;
import pelsanor.connect.deeplinking.freesession.DeepLinkingFreeSessionActivity;
import pelsanor.connect.deeplinking.timedsession.DeepLinkingTimedSessionActivity;
import unnamed.BatteryLevel;
import unnamed.ConnectionManager;
import unnamed.DeviceName;
import unnamed.Distance;
import unnamed.DistanceKt;
import unnamed.EmptyPerformanceData;
import unnamed.Energy2;
import unnamed.ErgometerConnection;
import unnamed.FeatureToggle;
import unnamed.HeartRate;
import unnamed.Pace;
import unnamed.Power;
import unnamed.PulseCount;
import unnamed.R;
import unnamed.RowerConnection2;
import unnamed.DeviceNames;
import unnamed.StrokeRate;
import unnamed.TestDeviceId;
import unnamed.UserId;
import unnamed.ValueHolder3;

/**
 * Choosing what to row from the dashboard's "Start rowing" and rowing it, and the deep
 * links into the free, distance and timed flows. The ergometer is a stand-in connected as the app's active one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseJobsTest {

    @BeforeClass
    public static void webService() throws Exception {
        AppDriver.startWebService();
    }

    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
        // Turned off after each test so that the suggested-workout and video pages it adds do not
        // change the page count that other tests expect.
        FeatureToggle.setEnabled(false);
    }

    /** A stand-in ergometer, ready at once, whose distance and stroke count the test sets. */
    static final class TestErgometer implements ErgometerConnection {
        /**
         * A BehaviorSubject replays its latest value to late subscribers, so a session screen that
         * subscribes after rowing began still gets the current distance; it starts at 0 m.
         */
        final BehaviorSubject<Distance> distance = BehaviorSubject.createDefault(DistanceKt.getMeters(0));
        final BehaviorSubject<Integer> strokes = BehaviorSubject.createDefault(0);
        /**
         * Stroke rate and pace have no starting value and these tests never emit one, so
         * subscribers see nothing from them.
         */
        final BehaviorSubject<StrokeRate> strokeRate = BehaviorSubject.create();
        final BehaviorSubject<Option<Pace>> pace = BehaviorSubject.create();

        public void close() { }
        public void connect() { }
        public Observable<RowerConnection2.SessionState> getConnectionStates() { return Observable.just(RowerConnection2.SessionState.Ready.INSTANCE); }
        public ValueHolder3 getDeviceId() { return new TestDeviceId("test-erg"); }
        public Observable<SignalStrength> getSignalLevel() { return Observable.just(SignalStrength.Four); }
        public DeviceName getDeviceName() { return DeviceNames.fromString("Test erg"); }
        public Observable<Option<HeartRate>> getHeartRate() { return Observable.just(None.INSTANCE); }
        public Observable<Option<BatteryLevel>> getBatteryLevel() { return Observable.just(None.INSTANCE); }
        public Observable<StrokeRate> strokeRate() { return strokeRate; }
        /**
         * Energy, pulse count and power never emit.
         */
        public Observable<Energy2> energy() { return Observable.never(); }
        public Observable<Distance> distance() { return distance; }
        public Observable<Option<Pace>> pace() { return pace; }
        public Observable<PulseCount> pulseCount() { return Observable.never(); }
        /**
         * The stroke count that row sets comes out here.
         */
        public Observable<Integer> intensity() { return strokes; }
        public Observable<Power> power() { return Observable.never(); }

        /**
         * Emits the distance before the stroke count, then settles so the session has handled both
         * before the test reads the screen.
         */
        void row(int meters, int strokeCount) throws InterruptedException {
            distance.onNext(DistanceKt.getMeters(meters));
            strokes.onNext(strokeCount);
            settle();
        }

        /** One more stroke, which brings the total distance to this many metres. */
        void row(int meters) throws InterruptedException {
            // Example: after row(70, 5), row(80) sends 80 m with stroke count 6; the count starts
            // from the subject's default of 0.
            row(meters, strokes.getValue() + 1);
        }
    }

    /**
     * The factory field's manager has a generic type, so it is cast to the ErgometerConnection
     * one.
     */
    @SuppressWarnings("unchecked")
    static TestErgometer connectErgometer() {
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        ConnectionManager<ErgometerConnection> manager =
                (ConnectionManager<ErgometerConnection>) app.getPresenter().navigatorFactory.ergometerConnectionManager;
        TestErgometer ergometer = new TestErgometer();
        manager.setActiveConnection(manager.new ActiveConnection(ergometer, EmptyPerformanceData.INSTANCE));
        return ergometer;
    }

    /** Lets the work in flight (database, network, posted to the main looper) finish for a moment. */
    private static void settle() throws InterruptedException {
        // A fixed 30 rounds, about 300 ms in all: the sleep gives background threads time to post,
        // and idle runs what they posted. It waits for no condition, so slow work may still be in
        // flight afterwards.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** A guest's start, the dashboard's "Start rowing", and the choice of what to row. */
    private static View startRowing() throws Exception {
        View root = AppDriver.start();
        // A guest start: skipping sign-in leads to the dashboard, whose start button opens the
        // pager of modes.
        click(root, R.id.skipButton);
        click(root, R.id.startButton);
        waitFor(root, R.id.pager);
        return root;
    }

    /** Swipes the choice to the page and starts it. */
    private static void choose(View root, int page) throws Exception {
        ((ViewPager) root.findViewById(R.id.pager)).setCurrentItem(page);
        settle();
        click(root, R.id.button);
        settle();
    }

    /** Turns the dial clockwise from the top by the angle, as a finger does, and lets go. */
    private static void turnDial(View dial, double degrees) throws InterruptedException {
        // The finger goes down at the top centre, then moves to the point at the angle clockwise
        // from the top on a circle of radius cy. Example: on a 200 px high dial, 12.5 degrees puts
        // it at cx + 21.6 and y = 100 - 97.6 = 2.4. A negative angle lands left of the top,
        // turning the dial back.
        float cx = dial.getWidth() / 2f;
        float cy = dial.getHeight() / 2f;
        double angle = Math.toRadians(degrees);
        touch(dial, MotionEvent.ACTION_DOWN, cx, 0);
        touch(dial, MotionEvent.ACTION_MOVE, (float) (cx + cy * Math.sin(angle)), (float) (cy - cy * Math.cos(angle)));
        touch(dial, MotionEvent.ACTION_UP, (float) (cx + cy * Math.sin(angle)), (float) (cy - cy * Math.cos(angle)));
        settle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Each event has its own down time, set to the moment it is sent.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Signs in as an account the stand-in web service holds: made there, with the tokens its password gets. */
    private static void signInAtTheService(String email) throws Exception {
        AppDriver.signUp(email);
    }

    private static String text(View root, int id) {
        // Throws if no view with that id is on screen.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startRowingOffersTheModesToChooseFrom() throws Exception {
        connectErgometer();
        View root = startRowing();
        String screen = screen(root);
        // Distance, time, intervals and "just row"; the suggested workouts and videos wait for their feature flag.
        assertEquals(screen, 4, ((ViewPager) root.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(screen, screen.contains("#label \"Swipe to choose what to row\""));
        assertTrue(screen, screen.contains("#button \"Start\""));
    }

    /**
     * The sw600dp qualifier gives Robolectric tablet resources, where the modes show together and
     * distance is clicked directly instead of being swiped to.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletOffersTheModesOnOnePage() throws Exception {
        connectErgometer();
        View root = startRowing();
        click(root, R.id.distancesession);
        assertTrue(screen(root), waitFor(root, R.id.rotatingDialView) != null);
    }

    @Test
    public void aFreeSessionShowsWhatTheErgometerRows() throws Exception {
        TestErgometer ergometer = connectErgometer();
        View root = startRowing();
        // Installed before the free session starts, so its elapsed-time timer ticks only when
        // advanced below.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        choose(root, 3);
        waitFor(root, R.id.multiSessionView);
        // The session counts the distance from the first stroke's end on.
        ergometer.row(10, 1);
        // The session has the first stroke (it reads the ergometer from when its screen is up) before the second.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#primaryTV \"Strokes\"\n                      TextView #secondaryTV \"1\"")));
        // One second on the test clock shows as 00:01.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#primaryValue \"00:01\"")));
        // Counted from the first stroke's end at 10 m: 130 - 10 = 120.
        ergometer.row(130, 2);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#primaryTV \"Total distance\"\n                      TextView #secondaryTV \"120\"")));
        assertTrue(screen(root), screen(root).contains("#bottomButtonLabel \"Pause\""));
    }

    @Test
    public void aDistancePickedOnTheDialIsRowedUntilItIsDone() throws Exception {
        TestErgometer ergometer = connectErgometer();
        View root = startRowing();
        choose(root, 0);
        // At 12.5 degrees the dial reads 100 m.
        turnDial(waitFor(root, R.id.rotatingDialView), 12.5);
        assertEquals(screen(root), "100 m", text(root, R.id.centerValue));
        click(root, R.id.startButton);
        waitFor(root, R.id.basicSessionView);
        // The session counts the distance from the first stroke's end on.
        ergometer.row(10, 1);
        // 70 - 10 = 60 m rowed, leaving 100 - 60 = 40 m.
        ergometer.row(70, 5);
        assertTrue(screen(root), idleUntil(() -> "40 m".equals(text(root, R.id.primaryValue))));
        assertEquals(screen(root), "Distance left", text(root, R.id.secondaryValue));
        // The goal reached, the session ends and shows its result.
        ergometer.row(120, 9);
        waitFor(root, R.id.sessionResultView);
        assertTrue(screen(root), root.findViewById(R.id.basicSessionView) == null);
        // The result view shows before its values fill in.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#primaryTV \"Distance\"\n                  TextView #secondaryTV \"100\"")));
        // The stored result is the 100 m goal in millimetres, 100 × 1000.
        assertEquals("100000", LiveJobsTest.query("SELECT distance_millimeters FROM workout_results"));
    }

    @Test
    public void aDistanceOfZeroIsNotOffered() throws Exception {
        connectErgometer();
        View root = startRowing();
        choose(root, 0);
        View dial = waitFor(root, R.id.rotatingDialView);
        turnDial(dial, 12.5);
        // A nonzero distance shows the content with its start button.
        assertEquals(View.VISIBLE, root.findViewById(R.id.contentLayout).getVisibility());
        // Turned back to nothing, the dial shows its title again and the start goes away.
        turnDial(dial, -12.5);
        assertTrue(screen(root), root.findViewById(R.id.contentLayout).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.centerTitle).getVisibility());
    }

    @Test
    public void aTimedSessionCountsDownToItsEnd() throws Exception {
        TestErgometer ergometer = connectErgometer();
        View root = startRowing();
        choose(root, 1);
        // At 6.5 degrees the time dial reads one minute.
        turnDial(waitFor(root, R.id.timeDial), 6.5);
        assertEquals(screen(root), "01:00", text(root, R.id.centerValue));
        // Installed after the dial and before the start, so the countdown runs only on the test
        // clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        click(root, R.id.startButton);
        waitFor(root, R.id.multiSessionView);
        assertEquals(screen(root), "Time left", text(root, R.id.secondaryValue));
        // A first stroke with no distance.
        ergometer.row(0, 1);
        // Each one-second step is settled, so the screen follows the countdown; 30 steps leave
        // 00:30 of the minute.
        for (int second = 0; second < 30; second++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            settle();
        }
        assertEquals(screen(root), "00:30", text(root, R.id.primaryValue));
        // Its time up, the session ends and shows its result.
        for (int second = 0; second < 31; second++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            settle();
        }
        assertTrue(screen(root), waitFor(root, R.id.sessionResultView) != null);
        // Nothing was rowed in its minute: the result shows 0 m and no pace.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#primaryTV \"Distance\"\n                  TextView #secondaryTV \"0\"")));
        assertTrue(screen(root), screen(root).contains("#primaryTV \"Pace\"\n                  TextView #secondaryTV \"-\""));
    }

    @Test
    public void aSuggestedWorkoutIsPickedFromTheServersList() throws Exception {
        signInAtTheService("suggested@example.org");
        // Turned on before the app starts, so the pager has the suggested-workout and video pages.
        // Signed in, the start skips the guest screen and the dashboard's start button is clicked
        // directly.
        FeatureToggle.setEnabled(true);
        View root = AppDriver.start();
        connectErgometer();
        click(root, R.id.startButton);
        ((ViewPager) waitFor(root, R.id.pager)).setCurrentItem(0);
        // The list comes from the server, so the test waits until its entry appears.
        assertTrue(idleUntil(() -> screen(root).contains("#name \"20 minutes steady\"")));
        ((View) waitFor(root, R.id.name).getParent()).performClick();
        // The plan is stored as the user's own and rowed as an interval session.
        waitFor(root, R.id.intervalTimeline);
        // The 20-minute plan opens as an interval session showing 20:00.
        assertEquals(screen(root), "20:00", text(root, R.id.primaryValue));
    }

    @Test
    public void aSceneryVideoIsPickedAndRowed() throws Exception {
        signInAtTheService("scenery@example.org");
        FeatureToggle.setEnabled(true);
        View root = AppDriver.start();
        connectErgometer();
        click(root, R.id.startButton);
        waitFor(root, R.id.pager);
        // With the toggle on, the video choice is page 5.
        choose(root, 5);
        assertTrue(idleUntil(() -> screen(root).contains("#video_title \"Fjord\"")));
        ((View) root.findViewById(R.id.video_title).getParent()).performClick();
        settle();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#sceneryVideoView")));
    }

    @Test
    public void theDeepLinksOpenTheFreeDistanceAndTimedFlows() throws Exception {
        connectErgometer();
        // Each deep link opens its own activity directly, without the dashboard or the pager.
        assertTrue(screen(open(DeepLinkingFreeSessionActivity.class)).contains("#multiSessionView"));
        // The distance and timed links go on, past the dial, to the session.
        View distance = open(DeepLinkingDistanceSessionActivity.class);
        // The distance and timed flows stop at their dials, so the test turns each one and starts
        // it as in the pager tests.
        turnDial(waitFor(distance, R.id.rotatingDialView), 12.5);
        click(distance, R.id.startButton);
        assertTrue(screen(distance), waitFor(distance, R.id.basicSessionView) != null);
        View timed = open(DeepLinkingTimedSessionActivity.class);
        turnDial(waitFor(timed, R.id.timeDial), 6.5);
        click(timed, R.id.startButton);
        assertTrue(screen(timed), waitFor(timed, R.id.multiSessionView) != null);
    }

    @Test
    public void aDeepLinkedSessionAfterALogoutAndAnotherSignInIsTheNextUsers() throws Exception {
        // Signs in as the first user; the free session opened by the deep link belongs to that
        // user.
        AppDriver.signIn("first", "first@example.org");
        assertEquals(new UserId("first"), freeSessionUser());
        // The logout deletes the users, as DefaultLogouter does; the process goes on.
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        // Run off the main thread, as the session store's queries are.
        AppDriver.offMainThread(() -> app.getSessionStore().run(db -> { db.getUsersQueries().deleteAll(); return null; }));
        // A second sign-in in the same process; the next deep-linked session must belong to it,
        // not to the first user.
        AppDriver.signIn("second", "second@example.org");
        assertEquals(new UserId("second"), freeSessionUser());
    }

    private static UserId freeSessionUser() {
        // Builds a new activity each call, so the session user is read as of that moment, from the
        // content controller's dependencies.
        return ((FreeSessionNavigatorProvider) Robolectric.buildActivity(DeepLinkingFreeSessionActivity.class).setup().get()
                .getContentController()).dependencies.session;
    }

    private static View open(Class<? extends Activity> activity) throws InterruptedException {
        // setup takes the activity through create, start and resume; the decor view holds all of
        // its window's views for the screen dump.
        View root = Robolectric.buildActivity(activity).setup().get().getWindow().getDecorView();
        settle();
        return root;
    }
}
