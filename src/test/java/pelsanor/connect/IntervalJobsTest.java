package pelsanor.connect;

import static pelsanor.connect.AppDriver.click;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import java.time.Duration;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import pelsanor.connect.deeplinking.intervalsession.DeepLinkingIntervalSessionActivity;
import androidx.appcompat.widget.Toolbar;
import java.util.List;
import unnamed.DatabaseQueries;
import unnamed.WorkoutResultSummary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import pelsanor.connect.ui.dial.RotatingDialView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pelsanor.connect.sessions.selectsessiontype.widget.SelectModeViewPagerPhone;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class IntervalJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startWebService();
    }

    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    /** Clicks the shown view with this text, or the clickable view that holds it. */
    static void clickText(View root, String text) throws Exception {
        idleUntil(() -> withText(root, text) != null);
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("Not shown: " + text + "\n" + screen(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the shown goal dial to this many steps and confirms it. */
    static void pickOnDial(View root, int steps) throws Exception {
        RotatingDialView dial = waitFor(root, R.id.goalDial);
        dial.dispatchAction(new RotatingDialView.Action.ActionUp(steps));
        click(root, R.id.confirmButton);
    }

    /** From the start, as a guest with the ergometer ready: "Start rowing", the interval mode, its saved plans. */
    static View openIntervalPlans(boolean signedIn) throws Exception {
        View root = AppDriver.start();
        if (!signedIn) {
            click(root, R.id.skipButton);
        }
        ChooseJobsTest.connectErgometer();
        click(root, R.id.startButton);
        SelectModeViewPagerPhone pager = waitFor(root, R.id.pager);
        pager.setCurrentItem(pager.pages.indexOf(SelectModeViewPagerPhone.WorkoutPage.Interval));
        click(root, R.id.button);
        waitFor(root, R.id.intervalPlans);
        return root;
    }

    /** On the plans list: "Create plan", then a distance of 50 m a step and a rest of 5 s a step. */
    static void addDistanceBlock(View root, int distanceSteps, int restSteps) throws Exception {
        clickText(root, "Add distance");
        pickOnDial(root, distanceSteps);
        pickOnDial(root, restSteps);
    }

    /** Names the built plan and saves it, which opens it as a saved plan. */
    static void savePlan(View root, String name) throws Exception {
        ((EditText) waitFor(root, R.id.nameInput)).setText(name);
        click(root, R.id.nextButton);
        waitFor(root, R.id.secondaryButton);
    }

    @Test
    public void aSimpleIntervalIsSetUpFromTheStart() throws Exception {
        View root = openIntervalPlans(false);
        click(root, R.id.button);
        addDistanceBlock(root, 10, 12);
        waitFor(root, R.id.intervalList);
        String screen = screen(root);
        assertTrue(screen, screen.contains("#title \"Distance\""));
        assertTrue(screen, screen.contains("#intervalValue \"500 m\""));
        assertTrue(screen, screen.contains("#restValue \"01:00\""));
        // the block's rest opens the dial at that rest, and confirming keeps it
        click(root, R.id.restValue);
        assertEquals(screen(root), "01:00", ((TextView) waitFor(root, R.id.centerValue)).getText().toString());
        click(root, R.id.confirmButton);
        assertEquals(screen(root), "01:00", ((TextView) waitFor(root, R.id.restValue)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, where the whole built workout is shown
    public void aMultiBlockWorkoutIsBuiltSavedAndListed() throws Exception {
        View root = openIntervalPlans(false);
        click(root, R.id.button);
        addDistanceBlock(root, 2, 2);
        // A timed block joins the distance block: a minute (12 steps of 5 s) with 10 s of rest.
        click(root, R.id.addTimeButton);
        pickOnDial(root, 12);
        pickOnDial(root, 2);
        waitFor(root, R.id.intervalList);
        String screen = screen(root);
        assertTrue(screen, screen.contains("\"Block 2\""));
        assertTrue(screen, screen.contains("#intervalValue \"100 m\""));
        assertTrue(screen, screen.contains("#title \"Time\""));
        // The estimated duration: the timed parts, and the 100 m at the paces the estimate spans.
        assertEquals("02:32 – 02:56", ((TextView) waitFor(root, R.id.durationText)).getText().toString());
        // Saving needs a name.
        assertTrue(screen, !root.findViewById(R.id.nextButton).isEnabled());
        savePlan(root, "Pyramid");
        assertTrue(screen(root), screen(root).contains("#titleText \"Pyramid\""));
        // Back on the plans list, the saved plan is listed.
        ((Toolbar) waitFor(root, R.id.toolbar)).getChildAt(0).performClick();
        idleUntil(() -> withText(root, "Pyramid") != null);
        assertTrue(screen(root), screen(root).contains("#intervalPlans"));
        assertTrue(screen(root), withText(root, "Pyramid") != null);
    }

    @Test
    public void aSavedIntervalPlanIsRowedToItsGoal() throws Exception {
        View root = openIntervalPlans(false);
        ChooseJobsTest.TestErgometer erg = ChooseJobsTest.connectErgometer();
        click(root, R.id.button);
        addDistanceBlock(root, 2, 1);
        savePlan(root, "Short");
        long start = System.nanoTime();
        click(root, R.id.secondaryButton);
        // The session shows the plan's work and rest blocks on its timeline and counts down the distance.
        View timeline = waitFor(root, R.id.intervalTimeline);
        assertTrue(timeline.isShown());
        for (int meters = 0; meters <= 80; meters += 20) {
            erg.row(meters);
        }
        assertTrue(screen(root), idleUntil(() -> withText(root, "20 m") != null));
        erg.row(99);
        Duration rowedTo99 = Duration.ofNanos(System.nanoTime() - start);
        // A long stroke from 99 m to 199 m: the 100 m were passed a hundredth into it, near its start.
        Thread.sleep(6000);
        erg.row(199);
        // The distance is done: the rest follows, and the session ends when it is over.
        assertTrue(screen(root), idleUntil(() -> withText(root, "Rest") != null));
        Thread.sleep(5000);
        assertTrue(screen(root), waitFor(root, R.id.sessionResultView) != null);
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        List<WorkoutResultSummary> workouts = AppDriver.offMainThread(() -> DatabaseQueries.workoutSummaryQueries(app.getSessionStore())
                .run(q -> q.selectAllFromWorkoutResults(null).executeAsList()));
        // One workout, stored with a result for each part: the 100 m rowed, then the 5 s rest.
        assertEquals(workouts.toString(), 2, workouts.size());
        assertEquals(workouts.get(0).workoutResultId, workouts.get(1).workoutResultId);
        assertEquals(100.0, workouts.get(0).distanceMillimeters.getMeters(), 0.1);
        // The part is timed where its distance was passed, not at the end of the stroke that passed it.
        assertTrue(workouts.toString(), workouts.get(0).elapsedTimeMillis.compareTo(rowedTo99.plusSeconds(1)) < 0);
        assertEquals(java.time.Duration.ofSeconds(5), workouts.get(1).elapsedTimeMillis);
    }

    @Test
    @Config(qualifiers = "w1280dp-h1100dp") // a large tablet, whose sessions show the tablet's own layout
    public void onALargeTabletThePlanIsRowedOnTheTabletLayout() throws Exception {
        ChooseJobsTest.TestErgometer erg = ChooseJobsTest.connectErgometer();
        View root = Robolectric.buildActivity(DeepLinkingIntervalSessionActivity.class).setup().get().getWindow().getDecorView();
        addDistanceBlock(root, 2, 1);
        // The heart-rate dial's pulse asks for frame after frame: from here frames come as the test moves the clock on.
        ShadowChoreographer.setPaused(true);
        try {
            click(root, R.id.previousButton);
            assertTrue(screen(root), waitFor(root, R.id.bigTabletSessionView) != null);
            erg.row(0);
            erg.row(40);
            // The timer shows the distance rowed in the part under its title.
            assertTrue(screen(root), framesUntil(root, R.id.passedDataView));
            View passed = root.findViewById(R.id.passedDataView);
            assertEquals(screen(root), "40", ((TextView) passed.findViewById(R.id.secondaryTV)).getText().toString());
            assertEquals(screen(root), "Distance", ((TextView) passed.findViewById(R.id.primaryTV)).getText().toString());
            for (int meters = 60; meters <= 100; meters += 20) {
                erg.row(meters);
            }
            // The 5 s rest runs on the real clock: frames go on until it is over and the result is up.
            assertTrue(screen(root), idleUntil(() -> framesUntil(root, R.id.sessionResultView)));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** Moves the clock on a frame at a time until the view with this id is shown, for up to 2 s. */
    static boolean framesUntil(View root, int id) {
        for (int i = 0; i < 120 && !(root.findViewById(id) != null && root.findViewById(id).isShown()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return root.findViewById(id) != null && root.findViewById(id).isShown();
    }

    @Test
    public void aPlanSavedOnTheServerIsListedOpenedAndDeleted() throws Exception {
        String token = AppDriver.signUp("plans@example.org").getString("access_token");
        AppDriver.call("POST", "api/pelsanor/interval_trainings", "{\"title\":\"Server plan\",\"is_saved_by_user\":true,"
                + "\"blocks\":[{\"repeats\":2,\"parts\":[{\"type\":\"distance\",\"distance_meters\":500},"
                + "{\"type\":\"rest\",\"rest_milliseconds\":60000}]}]}", token);
        View root = openIntervalPlans(true);
        clickText(root, "Server plan");
        assertTrue(screen(root), idleUntil(() -> withText(root, "500 m") != null));
        Toolbar toolbar = waitFor(root, R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(() -> AppDriver.call("GET", "api/pelsanor/interval_trainings?is_saved_by_user=true", null, token).body().equals("[]")));
        assertTrue(screen(root), idleUntil(() -> root.findViewById(R.id.intervalPlans) != null && withText(root, "Server plan") == null));
    }

    @Test
    public void theDeepLinkChecksTheErgometerBuildsAPlanAndRowsIt() throws Exception {
        ChooseJobsTest.connectErgometer();
        View root = Robolectric.buildActivity(DeepLinkingIntervalSessionActivity.class).setup().get().getWindow().getDecorView();
        addDistanceBlock(root, 4, 2);
        click(root, R.id.previousButton);
        assertTrue(screen(root), waitFor(root, R.id.intervalTimeline) != null);
        assertTrue(screen(root), withText(root, "200 m") != null);
    }

    @Test
    public void withNoSavedPlansTheListSaysSo() throws Exception {
        View root = openIntervalPlans(false);
        assertTrue(screen(root), idleUntil(() -> withText(root, "No saved plans yet") != null));
    }
}
