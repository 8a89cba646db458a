package pelsanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelsanor.connect.AppDriver.click;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.ApiConfig;
import unnamed.Permissions;
import unnamed.StrokeRate;
import android.content.Context;
import android.animation.ValueAnimator;
import android.provider.Settings;
import java.lang.reflect.Field;
import pelsanor.connect.ui.metronome.MetronomeView;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.R;

/** Rowing a session's live metrics and what follows, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    @BeforeClass
    public static void webService() throws Exception {
        AppDriver.startWebService();
    }

    /** The tests after these find no web service, as they expect. */
    @AfterClass
    public static void noWebService() {
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    /**
     * A guest shows the demo mode entry with the settings tab's menu and switches it on; a touch and a minute
     * without interaction then start the demo session on the fake ergometer.
     */
    private static View startDemoMode() throws Exception {
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        idleUntil(() -> tabs.getTabCount() > 1);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        click(root, R.id.menuButton);
        click(root, R.id.demoModeButton);
        // The switch follows the stored setting once it is read (off the main thread): a click before that is undone, so it is clicked again.
        CompoundButton toggle = waitFor(root, R.id.soundsSwitch);
        SharedPreferences demoMode = root.getContext().getSharedPreferences(
                root.getContext().getPackageName() + ".demomode", Context.MODE_PRIVATE);
        idleUntil(() -> { if (!toggle.isChecked()) toggle.performClick(); return demoMode.getBoolean("demo_mode_enabled", false); });
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The minute is counted on the main looper's clock from when the setting is read again, off the main thread: the clock moves a second at a time until the session shows.
        idleUntil(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return root.findViewById(R.id.multiSessionView) != null; });
        waitFor(root, R.id.multiSessionView);
        return root;
    }

    /** Starts a free session from the dashboard, on the fake ergometer connected before the app's start. */
    private static View startAFreeSession(View root) throws Exception {
        click(root, R.id.startButton);
        ViewPager pager = waitFor(root, R.id.pager);
        if (pager == null) throw new AssertionError("No choice:\n" + screen(root));
        pager.setCurrentItem(3);
        idleUntil(() -> false, 5_000);
        click(root, R.id.button);
        return root;
    }

    /** Rows a free session and ends it from a mode page, which shows its result. */
    private static View rowAFreeSessionToItsResult(ChooseJobsTest.TestErgometer ergometer, View root) throws Exception {
        startAFreeSession(root);
        waitFor(root, R.id.multiSessionView);
        rowTenStrokes(ergometer);
        click(root, R.id.premiumButtonId);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButtonId).performClick();
        waitFor(root, R.id.sessionResultView);
        return root;
    }

    /** Ten strokes of 12 m each, as an ergometer reports them: the distance rowed, then the stroke's end. */
    private static void rowTenStrokes(ChooseJobsTest.TestErgometer ergometer) throws InterruptedException {
        for (int stroke = 1; stroke <= 10; stroke++) {
            ergometer.row(12 * stroke, stroke);
        }
    }

    static String query(String sql) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("appdata.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static int uploadsScheduled() throws Exception {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag("pelsanor.connect.history.workmanager.ScheduleUploadsWorker").get().size();
    }

    private static String text(View root, int parent, int id) {
        return ((TextView) root.findViewById(parent).findViewById(id)).getText().toString();
    }

    private static MainActivity activity(View root) {
        Context context = root.findViewById(R.id.sceneRoot).getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (MainActivity) context;
    }

    @Test
    public void demoModeDrivesASessionWhoseMetricsFollowTheFakeErgometer() throws Exception {
        View root = startDemoMode();
        String screen = screen(root);
        assertTrue(screen, screen.contains("#heartRateText"));
        String distance = text(root, R.id.dataView3, R.id.secondaryTV);
        assertTrue(idleUntil(() -> !text(root, R.id.dataView3, R.id.secondaryTV).equals(distance)));
    }

    @Test
    public void aDataFieldSwitchedMidSessionShowsTheNewMetric() throws Exception {
        View root = startDemoMode();
        // The session rows once the fake ergometer's first stroke has ended.
        String distance = text(root, R.id.dataView3, R.id.secondaryTV);
        idleUntil(() -> !text(root, R.id.dataView3, R.id.secondaryTV).equals(distance));
        String title = text(root, R.id.dataView2, R.id.primaryTV);
        click(root, R.id.dataView2);
        RecyclerView list = waitFor(root, R.id.dataTypesList);
        assertTrue(screen(root), list != null);
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(list.getChildCount() - 1).performClick();
        click(root, R.id.selectButton);
        waitFor(root, R.id.multiSessionView);
        assertNotEquals(title, text(root, R.id.dataView2, R.id.primaryTV));
    }

    @Test
    public void aFreeUserSeesThePromoModeNotThePremiumOne() throws Exception {
        View root = startDemoMode();
        ViewPager modes = root.findViewById(R.id.viewPager);
        modes.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String screen = screen(root);
        assertTrue(screen, screen.contains("#modeIndicator \"Performance mode\""));
        assertTrue(screen, screen.contains("#premiumButtonId"));
        assertFalse(screen, screen.contains("PerformanceSessionView"));
    }

    @Test
    public void theResultIsSavedWithWeightAndNotesAndItsUploadScheduled() throws Exception {
        AppDriver.signUp("rower@example.org");
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        View root = rowAFreeSessionToItsResult(ergometer, AppDriver.start());
        assertTrue(screen(root), root.findViewById(R.id.sessionResultView) != null);
        int uploads = uploadsScheduled();
        ((EditText) root.findViewById(R.id.noteEditText)).setText("Felt strong");
        View weight = root.findViewById(R.id.weight);
        // The user's last weight (75 kg by default) comes first; one step up gives 76 kg.
        idleUntil(() -> ((TextView) weight.findViewById(R.id.title)).getText().length() > 0);
        weight.findViewById(R.id.thumbnail).performClick();
        root.findViewById(R.id.saveButton).performClick();
        assertTrue(idleUntil(() -> "Felt strong".equals(query("SELECT note FROM workout_notes"))));
        assertTrue(idleUntil(() -> "76000".equals(query("SELECT weight_grams FROM user_weight"))));
        assertTrue(uploadsScheduled() > uploads);
        waitFor(root, R.id.tabLayout);
    }

    @Test
    public void theResultIsDiscardedWhenAsked() throws Exception {
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        rowAFreeSessionToItsResult(ergometer, root);
        assertTrue(query("SELECT COUNT(*) FROM workouts").equals("1"));
        root.findViewById(R.id.title).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(() -> query("SELECT COUNT(*) FROM workouts").equals("0")));
        waitFor(root, R.id.tabLayout);
    }

    @Test
    public void pictureInPictureIsEnteredOnlyOnASessionScene() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.software.picture_in_picture", true);
        View root = AppDriver.start();
        MainActivity activity = activity(root);
        activity.onUserLeaveHint();
        assertFalse(activity.isInPictureInPictureMode());
        root = startDemoMode();
        activity = activity(root);
        activity.onUserLeaveHint();
        assertTrue(activity.isInPictureInPictureMode());
    }

    @Test
    @Config(qualifiers = "sw1080dp")
    public void aLargeTabletRowsOnTheBigTabletLayout() throws Exception {
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        click(root, R.id.startButton);
        // The heart rate dial beats on every frame: frames run only as the clock moves, which this test leaves still.
        ShadowChoreographer.setPaused(true);
        click(root, R.id.freesession);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(root, R.id.bigTabletSessionView);
        rowTenStrokes(ergometer);
        // The eight data fields show the session's metrics, as the phone's do.
        assertEquals(screen(root), "Total distance", text(root, R.id.dataView3, R.id.primaryTV));
        assertEquals(screen(root), "Duration", text(root, R.id.dataView1, R.id.primaryTV));
        // Pause asks whether to resume or stop; stopping shows the result.
        click(root, R.id.primaryButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_stop_button).performClick();
        // The result comes in as the clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen(root), waitFor(root, R.id.sessionResultView) != null);
    }

    /** A subscriber's free session shown on the metronome's page, rowed at 24 strokes a minute. */
    private static View aFreeSessionsMetronomeRowedAt24(String email) throws Exception {
        AppDriver.signUp(email);
        AppDriver.webService.subscribeForTest(email, "waterrowerconnect_workoutmodes");
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        View root = AppDriver.start();
        idleUntil(() -> Permissions.Permission.Companion.grantedPermissions().contains(Permissions.Permission.WorkoutModes));
        startAFreeSession(root);
        ((ViewPager) waitFor(root, R.id.viewPager)).setCurrentItem(3);
        waitFor(root, R.id.metronome);
        // The metronome beats on every frame: frames run only as the clock moves, which these tests leave still.
        ShadowChoreographer.setPaused(true);
        ergometer.strokeRate.onNext(new StrokeRate(24.0));
        assertTrue(screen(root), idleUntil(() -> "24".equals(text(root, R.id.metronome, R.id.currentValueTV))));
        return root;
    }

    @Test
    public void aSubscriberRowsToTheMetronomesTargetStrokeRate() throws Exception {
        View root = aFreeSessionsMetronomeRowedAt24("metronome@example.org");
        // A free session's target is 20 strokes a minute: 24 is too high, and the arrow down says so.
        assertEquals("20", text(root, R.id.metronome, R.id.targetValueTV));
        assertEquals(View.VISIBLE, root.findViewById(R.id.arrowDownIV).getVisibility());
        // Held down, the arrow up steps the target at once; a touch cancelled (say, by a scroll) ends the steps.
        View metronome = root.findViewById(R.id.metronome);
        metronome.performClick();
        View up = metronome.findViewById(R.id.increaseTargetValueIV);
        up.performLongClick();
        Thread.sleep(100);
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("21", text(root, R.id.metronome, R.id.targetValueTV));
        // Tapped down past zero, the target stays at one stroke a minute, and the metronome beats on as the clock moves.
        View down = metronome.findViewById(R.id.decreaseTargetValueIV);
        for (int tap = 0; tap < 25; tap++) down.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("1", text(root, R.id.metronome, R.id.targetValueTV));
    }

    @Test
    public void withAnimationsOffTheMetronomeStillShowsThePaceAndStepsItsTarget() throws Exception {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        View root = aFreeSessionsMetronomeRowedAt24("still@example.org");
        // 24 is above the free session's target of 20, animations or none.
        assertEquals(View.VISIBLE, root.findViewById(R.id.arrowDownIV).getVisibility());
        View metronome = root.findViewById(R.id.metronome);
        metronome.performClick();
        metronome.findViewById(R.id.increaseTargetValueIV).performClick();
        assertEquals("21", text(root, R.id.metronome, R.id.targetValueTV));
    }

    @Test
    public void aMetronomePagedAwayStopsBeating() throws Exception {
        View root = aFreeSessionsMetronomeRowedAt24("away@example.org");
        ViewPager pages = root.findViewById(R.id.viewPager);
        View metronome = root.findViewById(R.id.metronome);
        Field animator = MetronomeView.class.getDeclaredField("radiusAnimator");
        animator.setAccessible(true);
        assertTrue(((ValueAnimator) animator.get(metronome)).isStarted());
        // Back on the first page the metronome's page is taken down, and its beat ends with it.
        pages.setCurrentItem(0, false);
        assertTrue(idleUntil(() -> !metronome.isAttachedToWindow()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(((ValueAnimator) animator.get(metronome)).isStarted());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aResultIsSharedAsAnImageThroughTheFileProvider() throws Exception {
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        rowAFreeSessionToItsResult(ergometer, root);
        idleUntil(() -> text(root, R.id.distance, R.id.secondaryTV).length() > 0);
        root.findViewById(R.id.date).performClick();
        Intent chooser = shadowOf(activity(root)).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("pelsanor.connect.shareworkout.fileprovider", image.getAuthority());
        android.graphics.Bitmap shared = android.graphics.BitmapFactory.decodeStream(root.getContext().getContentResolver().openInputStream(image));
        // The duration card (the top left one, drawn at four times 688 px) shows its value in a colour that stands out from the card.
        int card = shared.getPixel(250, 1180);
        boolean valueShows = false;
        for (int x = 250; x < 1280 && !valueShows; x += 4) {
            for (int y = 1200; y < 1480 && !valueShows; y += 4) {
                valueShows = Math.abs(android.graphics.Color.luminance(shared.getPixel(x, y)) - android.graphics.Color.luminance(card)) > 0.5f;
            }
        }
        assertTrue(valueShows);
    }

    @Test
    public void aSavedWorkoutOfEnoughRowingAsksForAStoreReviewOnTheDashboard() throws Exception {
        String token = AppDriver.signUp("reviewer@example.org").getString("access_token");
        AppDriver.call("PUT", "api/me/preferences",
                "{\"pelsanor-connect-note-taking-enabled\":false,\"pelsanor-connect-intensity-tracking-enabled\":true}", token);
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        View root = rowAFreeSessionToItsResult(ergometer, AppDriver.start());
        // The result offers the tracked variables that the account holds on the server (by default, notes and not intensity).
        assertTrue(screen(root), idleUntil(() -> !root.findViewById(R.id.noteEditText).isShown() && root.findViewById(R.id.intensity).isShown()));
        assertFalse(reviewRequested());
        root.findViewById(R.id.saveButton).performClick();
        // The saved result offers a subscription; going back from it leads on to the dashboard.
        waitFor(root, R.id.subscriptionOverview);
        activity(root).onBackPressed();
        assertTrue(screen(root), waitFor(root, R.id.tabLayout) != null);
        // The store's review library logs each request it is handed (no store answers here).
        assertTrue(screen(root), idleUntil(LiveJobsTest::reviewRequested));
    }

    @Test
    public void aStoppedFreeSessionShowsAndStoresTheDistanceRowedAndItsPace() throws Exception {
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        startAFreeSession(root);
        waitFor(root, R.id.multiSessionView);
        // The session counts from the first stroke's end, at 15 m, to 280 m, in 30 s.
        ergometer.row(15, 1);
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        ergometer.row(280, 2);
        click(root, R.id.premiumButtonId);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButtonId).performClick();
        waitFor(root, R.id.sessionResultView);
        assertTrue(screen(root), idleUntil(() -> "265".equals(text(root, R.id.distance, R.id.secondaryTV))));
        // 30 s for 265 m is 56.60 s a 500 m.
        assertEquals(screen(root), "00:56.60", text(root, R.id.strokeRate, R.id.secondaryTV));
        assertEquals("265000", query("SELECT distance_millimeters FROM workout_results"));
    }

    private static boolean reviewRequested() {
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview"));
    }

    @Test
    public void aPausedFreeSessionResumesAndStopsFromItsDialog() throws Exception {
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        startAFreeSession(root);
        waitFor(root, R.id.multiSessionView);
        rowTenStrokes(ergometer);
        // The default mode's fifth field counts the strokes, under its title.
        assertTrue(screen(root), idleUntil(() -> "10".equals(text(root, R.id.dataView5, R.id.secondaryTV))));
        assertEquals("Strokes", text(root, R.id.dataView5, R.id.primaryTV));
        click(root, R.id.bottomButton);
        android.app.Dialog paused = ShadowDialog.getLatestDialog();
        assertTrue(paused.isShowing());
        // A stroke while paused does not count; after resuming, the next one does.
        ergometer.row(132, 11);
        paused.findViewById(R.id.resumeButton).performClick();
        ergometer.row(144, 12);
        assertTrue(screen(root), idleUntil(() -> "11".equals(text(root, R.id.dataView5, R.id.secondaryTV))));
        click(root, R.id.bottomButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.stopSessionButton).performClick();
        assertTrue(screen(root), waitFor(root, R.id.sessionResultView) != null);
    }
}
