/*
 * Drives the app under Robolectric through its training-program screens, against one local web
 * service started for the whole class. Each test signs up a fresh account and, when needed,
 * subscribes it or creates enrollments straight through the service's API. It then starts the app,
 * clicks through the programs tab, and checks either the screen dump or the enrollments that the
 * service stores. The static access token written by signUp is shared with enrollments(),
 * enrollment(), schedule() and the direct API calls, so signUp must run before any of them.
 */
package pelsanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.LocalDate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import pelsanor.connect.notifications.NotificationScheduler;
import unnamed.R;

/** Training programs, coaches, enrollments, schedules, reminders and coached sessions. */
@RunWith(RobolectricTestRunner.class)
public class ProgramsJobsTest {
    /**
     * Overwritten by every signUp call, so the enrollment helpers always query the account signed
     * up most recently.
     */
    private static String accessToken;

    /**
     * Runs once before any test. Tests share the service and keep apart only through the distinct
     * accounts that signUp creates.
     */
    @BeforeClass
    public static void webService() throws Exception {
        AppDriver.startWebService();
    }

    /**
     * Ends the app process after every test, so the next test's AppDriver.start does not reuse
     * this test's app state.
     */
    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void anUnsubscribedUserSeesThePremiumPromo() throws Exception {
        // No subscription is added, so the programs tab shows the promo and the next-plan card,
        // and has no programs list at all.
        View root = programsTab(false);
        assertNotNull(waitFor(root, R.id.checkOutPremiumButton));
        assertNotNull(root.findViewById(R.id.nextPlanView));
        assertNull(root.findViewById(R.id.trainingProgramsRV));
    }

    @Test
    public void aSubscriberEnrollsInAProgramWithASchedule() throws Exception {
        View root = programsTab(true);
        // The first program title that the test service serves; clicking its parent row opens that
        // program's details.
        TextView program = waitFor(root, R.id.vhTrainingProgramsTrainingProgramTitle);
        assertEquals("Base endurance", program.getText().toString());
        ((View) program.getParent()).performClick();
        // The program's details: its description, its workouts and the enroll button.
        waitFor(root, R.id.joinButton);
        // The screen dump renders each text view as #id "text", which the contains checks below
        // match against.
        String details = screen(root);
        assertTrue(details, details.contains("#descriptionTV \"Three weeks of steady rowing.\""));
        assertTrue(details, details.contains("\"25 minutes steady\""));
        AppDriver.click(root, R.id.joinButton);
        // Picks Monday and Thursday. Each chosen day defaults to the morning part, as the schedule
        // assertion below shows.
        AppDriver.click(root, R.id.monday);
        AppDriver.click(root, R.id.thursday);
        AppDriver.click(root, R.id.nextButton);
        AppDriver.click(root, R.id.continueButton);
        waitFor(root, R.id.editButton);
        // schedule() reads back what the service stored and sorts it, so the order the server
        // returns does not matter.
        assertEquals("[monday morning, thursday morning]", schedule());
        // The schedule changed: Monday's evening added.
        AppDriver.click(root, R.id.editButton);
        RecyclerView days = waitFor(root, R.id.timeSlotsRecyclerView);
        // Row 0 is Monday's row. Its second day-part toggle adds the evening part to the schedule.
        days.getChildAt(0).findViewById(R.id.secondDayPartId).performClick();
        AppDriver.click(root, R.id.continueButton);
        // The edited schedule reaches the service asynchronously, so this polls until the new slot
        // appears.
        assertTrue(idleUntil(() -> schedule().contains("monday evening")));
    }

    @Test
    public void aCoachProfileOpensFromTheProgramsTab() throws Exception {
        View root = programsTab(true);
        // Clicks the first coach avatar in the programs tab's coach row.
        ViewGroup coaches = waitFor(root, R.id.vhCoachAvatars);
        coaches.getChildAt(0).performClick();
        TextView about = waitFor(root, R.id.aboutTV);
        assertEquals("Rowing coach.", about.getText().toString());
        assertTrue(screen(root), screen(root).contains("#coachSinceTV \"Coach since April 2019\""));
    }

    @Test
    public void anEnrolledProgramIsFollowedAndLeft() throws Exception {
        String email = signUp();
        // Enrolls before the app starts, so the app loads the enrollment from the service rather
        // than creating it.
        AppDriver.call("POST", "api/training/programs/1/enroll",
                "{\"weekly_schedule\":[{\"day_of_week\":\"tuesday\",\"part_of_day\":\"evening\"}]}", accessToken);
        View root = programsTab(email, true);
        ((View) waitFor(root, R.id.percentTV).getParent().getParent()).performClick();
        // The enrollment's details: its schedule and the next workout.
        waitFor(root, R.id.upcomingButton);
        assertTrue(screen(root), screen(root).contains("\"20 minutes steady\""));
        // The toolbar lookup is scoped to sceneView, the scene currently shown.
        Toolbar toolbar = root.findViewById(R.id.sceneView).findViewById(R.id.toolbar);
        // Leaving is handled once the enrollment's progress is in, which comes apart from its rows.
        assertTrue(idleUntil(() -> toolbar.getMenu().performIdentifierAction(R.id.pt_details_menu_leave, 0)));
        // Runs the main looper so the leave confirmation dialog is showing before getLatestDialog
        // picks it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Leaving sets unenrolled_at on the service's enrollment record, which starts out null.
        assertTrue(idleUntil(() -> !enrollment().isNull("unenrolled_at")));
    }

    @Test
    public void aProgramLeftFromItsCoachsProfileClosesTheCoachsScreens() throws Exception {
        String email = signUp();
        // An empty weekly schedule is enough to make an enrollment that the coach's profile lists.
        AppDriver.call("POST", "api/training/programs/1/enroll", "{\"weekly_schedule\":[]}", accessToken);
        View root = programsTab(email, true);
        ((ViewGroup) waitFor(root, R.id.vhCoachAvatars)).getChildAt(0).performClick();
        // The coach's profile lists the program the user follows; it opens the enrollment's details.
        RecyclerView profile = waitFor(root, R.id.coachProfileRV);
        // The profile list gets no layout pass of its own here, so each poll forces one with
        // layOut before searching the dump.
        assertTrue(screen(root), idleUntil(() -> layOut(profile, root).contains("#percentTV")));
        ((View) profile.findViewById(R.id.percentTV).getParent().getParent()).performClick();
        waitFor(root, R.id.upcomingButton);
        Toolbar toolbar = root.findViewById(R.id.sceneView).findViewById(R.id.toolbar);
        assertTrue(idleUntil(() -> toolbar.getMenu().performIdentifierAction(R.id.pt_details_menu_leave, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirmed on the service before the screen check below.
        assertTrue(idleUntil(() -> !enrollment().isNull("unenrolled_at")));
        // Left, the program closes the coach's screens with it: the programs tab is shown again.
        assertTrue(screen(root), idleUntil(() -> root.findViewById(R.id.tabLayout) != null && root.findViewById(R.id.tabLayout).isShown()));
    }

    @Test
    public void aScheduledWorkoutsReminderFiresANotification() throws Exception {
        signUp();
        // Six nightly slots, one for every weekday except today; see everyDay.
        AppDriver.call("POST", "api/training/programs/1/enroll", "{\"weekly_schedule\":[" + everyDay() + "]}", accessToken);
        Application app = RuntimeEnvironment.getApplication();
        // The scheduler keeps its alarms on a broadcast that it sends for its result; Robolectric doesn't
        // finish a sent broadcast, so the test does, as Android would once the receiver has run.
        PendingIntent batch = PendingIntent.getBroadcast(app, 0,
                new Intent(app, NotificationScheduler.NotificationBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        AppDriver.start();
        // Waits until the app has cancelled the scheduler's pending broadcast, which shows the
        // scheduling pass has run.
        assertTrue(idleUntil(() -> shadowOf(batch).isCanceled()));
        // Replays the finish callback with the saved intent and result code 0.
        shadowOf(batch).callLastOnFinished(shadowOf(batch).getSavedIntent(), 0, null, null);
        // The landing schedules a reminder for each of the program's workouts, with the alarm manager.
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The program has three workouts, as the three elements marked complete in
        // aFinishedProgramIsEnrolledInAgain show, so three reminders are expected.
        assertTrue(idleUntil(() -> alarms.getScheduledAlarms().size() == 3));
        // The earliest scheduled alarm. It must lie in the future, or it would have been skipped.
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertTrue(first.getTriggerAtMs() > System.currentTimeMillis());
        // Fires the alarm's operation directly instead of advancing the clock to its trigger time.
        first.operation.send();
        // Lets the receiver run on the main looper and post its notification.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        // The notification text is the title of the program's next workout.
        assertEquals("20 minutes steady", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    private static String everyDay() {
        List<String> days = new ArrayList<>();
        for (String day : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
            // Not today: today's 23:00 may have passed, and a reminder for a past workout is not scheduled.
            if (day.equalsIgnoreCase(LocalDate.now().getDayOfWeek().name())) continue;
            days.add("{\"day_of_week\":\"" + day + "\",\"part_of_day\":\"night\"}");
        }
        // Joins six JSON objects with commas, ready to sit inside the weekly_schedule array
        // brackets.
        return String.join(",", days);
    }

    @Test
    public void aFinishedProgramIsEnrolledInAgain() throws Exception {
        String email = signUp();
        // The enroll response carries the new enrollment's id, which the mark-complete paths need.
        String id = new JSONObject(AppDriver.call("POST", "api/training/programs/1/enroll", "{\"weekly_schedule\":[]}", accessToken).body()).getString("id");
        // Marks element-1 through element-3 complete, which finishes the three-workout program.
        for (int i = 1; i <= 3; i++) {
            AppDriver.call("POST", "api/training/enrollments/" + id + "/elements/element-" + i + "/mark-complete", "{}", accessToken).body();
        }
        View root = programsTab(email, true);
        ((View) waitFor(root, R.id.datesTV).getParent().getParent()).performClick();
        Toolbar toolbar = waitFor(root, R.id.sceneView).findViewById(R.id.toolbar);
        // A finished program offers a restart in place of leaving.
        assertTrue(idleUntil(() -> toolbar.getMenu().findItem(R.id.pt_details_menu_restart).isVisible()));
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.pt_details_menu_restart, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Restarting adds a second enrollment instead of resetting the first, and the new one
        // starts at zero completed elements.
        assertTrue(idleUntil(() -> enrollments().length() == 2));
        assertTrue(enrollments().toString(), enrollments().toString().contains("\"completed_element_count\":0"));
        waitFor(root, R.id.upcomingButton);
    }

    @Test
    public void aCoachedElementIsRowedAndMarkedComplete() throws Exception {
        String email = signUp();
        AppDriver.call("POST", "api/training/programs/1/enroll", "{\"weekly_schedule\":[]}", accessToken);
        View root = programsTab(email, true);
        ((View) waitFor(root, R.id.percentTV).getParent().getParent()).performClick();
        AppDriver.click(root, R.id.upcomingButton);
        // The workout's plan: twenty minutes' rowing, then a minute's rest.
        waitFor(root, R.id.planList);
        // The plan's rowing step shows 20:00, twenty minutes.
        assertTrue(screen(root), screen(root).contains("#valueText \"20:00\""));
        // The ergometer is connected only after the plan is shown and before the action button is
        // pressed.
        ChooseJobsTest.TestErgometer ergometer = ChooseJobsTest.connectErgometer();
        AppDriver.click(root, R.id.actionButton);
        // With the ergometer connected, the coached session starts; the rower stops it early and saves it.
        ergometer.row(100, 10);
        AppDriver.click(root, R.id.stopButton);
        ((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.stop_dialog_confirm_button).performClick();
        AppDriver.click(root, R.id.saveButton);
        // Saving the stopped session marks one element of the enrollment complete on the service.
        assertTrue(screen(root), idleUntil(() -> enrollments().toString().contains("\"completed_element_count\":1")));
    }

    @Test
    public void aProgramsWorkoutRowedElsewhereShowsInTheTimelineOnRefresh() throws Exception {
        signUp();
        View root = AppDriver.start();
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        // Tabs are added after loading, so this waits for a third tab before selecting index 2.
        idleUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(2).select();
        RecyclerView list = waitFor(root, R.id.timelineList);
        // The first load keeps the user's enrollments (none yet) for later loads.
        idleUntil(() -> false, 3_000);
        // Meanwhile, on another device: enrolled in a program and rowed a workout of it.
        String enrollment = new JSONObject(AppDriver.call("POST", "api/training/programs/1/enroll", "{\"weekly_schedule\":[]}", accessToken).body()).getString("id");
        // Sent with OkHttp directly, carrying an Idempotency-Key header along with the bearer
        // token.
        okhttp3.Request entry = new okhttp3.Request.Builder().url(System.getProperty(unnamed.ApiConfig.BASE_URL_PROPERTY) + "api/pelsanor/entry")
                .header("Authorization", "Bearer " + accessToken).header("Idempotency-Key", "elsewhere")
                .post(okhttp3.RequestBody.create("{\"training_program_enrollment_id\":\"" + enrollment + "\"}", okhttp3.MediaType.get("application/json"))).build();
        String id;
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(entry).execute()) {
            id = new JSONObject(response.body().string()).getString("id");
        }
        // A finished free workout of 1500 m in 400 s, dated an hour ago, in ISO-8601 form without
        // nanoseconds.
        AppDriver.call("POST", "api/pelsanor/entry/" + id + "/meta-data", "{\"training_type\":\"free\",\"distance_meters\":1500,\"duration_seconds\":400,"
                + "\"datetime_iso8601\":\"" + java.time.ZonedDateTime.now().minusHours(1).withNano(0) + "\"}", accessToken);
        // Pulled down, the timeline loads the history again: the workout stands in it though its enrollment isn't kept.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
        // The refreshed timeline lists the distance rowed elsewhere, in metres.
        assertTrue(screen(root), idleUntil(() -> layOut(list, root).contains("1500 m")));
    }

    /** Lays out a list that the host left unlaid (Robolectric runs no further frame for it) and returns what it shows. */
    private static String layOut(RecyclerView list, View root) {
        // Measuring exactly 320 by 1600 px and then laying out at the same size creates the
        // visible rows. Measuring must come before layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 1600);
        return screen(root);
    }

    private View programsTab(boolean subscribed) throws Exception {
        // Signs up a new account, then opens its programs tab.
        return programsTab(signUp(), subscribed);
    }

    /** Starts the app for the signed-up user, with or without a subscription, on the landing's programs tab. */
    private View programsTab(String email, boolean subscribed) throws Exception {
        // The subscription is added on the service before the app starts, so the app sees it on
        // its first load.
        if (subscribed) {
            AppDriver.webService.subscribeForTest(email, "waterrowerconnect_trainingprograms");
        }
        View root = AppDriver.start();
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        idleUntil(() -> tabs.getTabCount() > 1);
        // Index 1 is the programs tab. Waiting for more than one tab ensures it exists.
        tabs.getTabAt(1).select();
        return root;
    }

    private static JSONArray enrollments() {
        try {
            // Lists every enrollment of the current account, as raw JSON.
            return new JSONArray(AppDriver.call("GET", "api/training/enrollments", null, accessToken).body());
        } catch (Exception e) {
            // Rethrows as an unchecked error, so the idleUntil lambdas can call this helper.
            throw new AssertionError(e);
        }
    }

    private static JSONObject enrollment() {
        // The first enrollment, or null when the list is empty.
        return enrollments().optJSONObject(0);
    }

    /** The stored enrollment's weekly schedule, as "day part" pairs. */
    private static String schedule() {
        List<String> slots = new ArrayList<>();
        try {
            JSONArray schedule = enrollment().getJSONArray("weekly_schedule");
            for (int i = 0; i < schedule.length(); i++) {
                // Each slot becomes "day part", for example "monday morning".
                slots.add(schedule.getJSONObject(i).getString("day_of_week") + " " + schedule.getJSONObject(i).getString("part_of_day"));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Sorting makes the result independent of server order: thursday morning and monday
        // morning give "[monday morning, thursday morning]".
        Collections.sort(slots);
        return slots.toString();
    }

    /** Opens an account on the web service and leaves the app signed in with its tokens. */
    private static String signUp() throws Exception {
        // nanoTime makes each email unique, so tests can share the one web service without
        // colliding accounts.
        String email = "rower" + System.nanoTime() + "@example.org";
        accessToken = AppDriver.signUp(email).getString("access_token");
        return email;
    }

    @Test
    public void aTappedDayAndPartOfDayShowTheCheckedLook() throws Exception {
        View root = programsTab(true);
        ((View) waitFor(root, R.id.vhTrainingProgramsTrainingProgramTitle).getParent()).performClick();
        AppDriver.click(root, R.id.joinButton);
        AppDriver.click(root, R.id.monday);
        assertTrue(checkedLook(root.findViewById(R.id.monday)));
        AppDriver.click(root, R.id.nextButton);
        AppDriver.click(root, R.id.continueButton);
        AppDriver.click(root, R.id.editButton);
        // The first row's second day-part toggle, the one that adds the evening part.
        View evening = ((RecyclerView) waitFor(root, R.id.timeSlotsRecyclerView)).getChildAt(0).findViewById(R.id.secondDayPartId);
        evening.performClick();
        assertTrue(checkedLook(evening));
    }

    /** Whether the view's drawables show it checked, as the user sees it. */
    private static boolean checkedLook(View view) {
        // Scans the drawable state the view currently shows for state_checked, rather than asking
        // any model whether it is checked.
        for (int state : view.getDrawableState()) {
            if (state == android.R.attr.state_checked) {
                return true;
            }
        }
        return false;
    }
}
