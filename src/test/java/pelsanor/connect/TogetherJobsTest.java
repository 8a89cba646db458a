package pelsanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import java.util.List;
import org.json.JSONObject;
import unnamed.Permissions;
import unnamed.UserId;
import unnamed.RowingTogetherFirestore;
import unnamed.RowingTogetherSessionToken;
import unnamed.StrokeRate;
import unnamed.FirestoreSessionStarter;
import unnamed.ServerTimeSync;
import unnamed.WebServerTimeServiceAdapter;
import pelsanor.connect.web.timesync.ServerTimeService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.Pace;
import arrow.core.Option;
import org.robolectric.shadows.ShadowDialog;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.AfterClass;
import unnamed.R;
import static pelsanor.connect.AppDriver.click;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import pelsanor.connect.deeplinking.rowingtogether.RowingTogetherActivity;
import pelsanor.connect.deeplinking.sharedtraining.SharedTrainingPlanActivity;
import androidx.viewpager.widget.ViewPager;
import pelsanor.connect.ui.dial.RotatingDialView;

/** Rowing together and coach-shared plans, from their deep links. */
@RunWith(RobolectricTestRunner.class)
public class TogetherJobsTest {

    private static HttpServer server;
    private static String lastSession;
    private static int accounts;
    private static ChooseJobsTest.TestErgometer erg;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startWebService();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    private static Intent link(String path, String token) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.invalid/" + path + "?token=" + token));
    }

    /** A shared-plan link opens the plan; starting it hands its token to the main app. */
    @Test
    public void sharedPlanLinkOpensThePlanAndStartsItInTheMainApp() throws Exception {
        SharedTrainingPlanActivity activity = Robolectric.buildActivity(SharedTrainingPlanActivity.class,
                link("shared-training-plan", "plan-1")).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#durationView \"By Mara Lind\"")));
        click(root, R.id.startWorkoutButton);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("plan-1", main.getStringExtra("training_plan_token"));
        assertTrue(activity.isFinishing());
        // The main app starts the plan's session, which first asks for its devices.
        View mainRoot = Robolectric.buildActivity(MainActivity.class, main).setup().get().getWindow().getDecorView();
        assertTrue(screen(mainRoot), idleUntil(() -> screen(mainRoot).contains("#requestBluetoothPermissionView")));
    }

    /** An unknown plan token shows the error scene. */
    @Test
    public void anUnknownPlanTokenShowsTheErrorScene() throws Exception {
        View root = Robolectric.buildActivity(SharedTrainingPlanActivity.class, link("shared-training-plan", "nosuch"))
                .setup().get().getWindow().getDecorView();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("The training plan could not be loaded")));
    }

    /** A signed-in guest opens the link of a host's session and sees its overview. */
    @Test
    public void rowingTogetherLinkOpensTheHostsSession() throws Exception {
        String session = lastSession = hostedSession(account("host@row.invalid"));
        AppDriver.signUp(accounts++ + "guest@row.invalid", "Ann");
        View root = Robolectric.buildActivity(RowingTogetherActivity.class, link("rowing-together", session))
                .setup().get().getWindow().getDecorView();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#hostStatusText \"Ann is hosting\"")));
        assertTrue(screen(root), screen(root).contains("#enterLobbyButton"));
    }

    /** A guest who opens a session's link is asked to sign in first. */
    @Test
    public void aGuestOpeningTheLinkIsAskedToSignIn() throws Exception {
        String session = hostedSession(account("lone@row.invalid"));
        View root = Robolectric.buildActivity(RowingTogetherActivity.class, link("rowing-together", session))
                .setup().get().getWindow().getDecorView();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#loginButton")));
    }

    /** Recreating the activity keeps the session it shows. */
    @Test
    public void recreationKeepsTheSession() throws Exception {
        rowingTogetherLinkOpensTheHostsSession();
        ActivityController<RowingTogetherActivity> controller =
                Robolectric.buildActivity(RowingTogetherActivity.class, link("rowing-together", lastSession)).setup();
        assertTrue(idleUntil(() -> screen(controller.get().getWindow().getDecorView()).contains("Ann is hosting")));
        controller.recreate();
        View again = controller.get().getWindow().getDecorView();
        assertTrue(screen(again), idleUntil(() -> screen(again).contains("#hostStatusText \"Ann is hosting\"")));
    }

    /** With rowing together granted and an ergometer connected, the guest enters the host's lobby. */
    @Test
    public void theGuestEntersTheLobby() throws Exception {
        rowingTogetherLinkOpensTheHostsSession();
        Permissions.INSTANCE.setPermissions(List.of(Permissions.Permission.RowingTogether), true);
        ChooseJobsTest.connectErgometer();
        View root = Robolectric.buildActivity(RowingTogetherActivity.class, link("rowing-together", lastSession))
                .setup().get().getWindow().getDecorView();
        click(root, R.id.enterLobbyButton);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#hostLabel \"Host: Ann\"")));
        assertTrue(screen(root), screen(root).contains("#actionButton \"Waiting for the host to start\""));
    }

    /** A guest waiting in the lobby moves to the countdown when the host starts the session, and rows when it ends. */
    @Test
    public void theGuestMovesToTheCountdownWhenTheHostStarts() throws Exception {
        String session = hostedSession(account("host@row.invalid"));
        AppDriver.signUp(accounts++ + "guest@row.invalid", "Ann");
        Permissions.INSTANCE.setPermissions(List.of(Permissions.Permission.RowingTogether), true);
        ChooseJobsTest.connectErgometer();
        View root = Robolectric.buildActivity(RowingTogetherActivity.class, link("rowing-together", session)).setup().get().getWindow().getDecorView();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#enterLobbyButton")));
        click(root, R.id.enterLobbyButton);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#actionButton \"Waiting for the host to start\"")));
        // The host's app starts the session: ten seconds ahead at the server's time, written to the session.
        ServerTimeSync serverTime = new ServerTimeSync(new WebServerTimeServiceAdapter(ServerTimeService.factory.createService()));
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        FirestoreSessionStarter host = new FirestoreSessionStarter(serverTime.getServerTimeRepository(),
                new RowingTogetherFirestore(new RowingTogetherSessionToken(session)), scope);
        AppDriver.offMainThread(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, done) -> host.startSession(done)));
        CoroutineScopeKt.cancel(scope, null);
        // A guest's countdown names the host (the host's own reads "Start rowing when the countdown ends").
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#messageText \"Ann starts the session soon\"")));
        // When it ends, at the server's time, the guest's session starts too.
        boolean rowing = idleUntil(() -> screen(root).contains("#stopButton"));
        assertTrue(screen(root), rowing);
    }

    /** In the lobby, the guest's chat messages and the host's reach both sides through the shared store. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // tall enough for the chat's rows below its input box
    public void aChatMessageSentByOneIsSeenByTheOther() throws Exception {
        unnamed.FeatureToggle.setEnabled(true);
        try {
            String session = hostedSession(account("host@row.invalid"));
            AppDriver.signUp(accounts++ + "guest@row.invalid", "Ann");
            Permissions.INSTANCE.setPermissions(List.of(Permissions.Permission.RowingTogether), true);
            ChooseJobsTest.connectErgometer();
            View root = Robolectric.buildActivity(RowingTogetherActivity.class, link("rowing-together", session)).setup().get().getWindow().getDecorView();
            click(root, R.id.enterLobbyButton);
            assertTrue(screen(root), idleUntil(() -> screen(root).contains("#actionButton \"Waiting for the host to start\"")));
            click(root, R.id.showModeToggle);
            click(root, R.id.readyButton);
            // The host's app writes its name on joining and its message as the host's chat interactor does.
            RowingTogetherFirestore host = new RowingTogetherFirestore(new RowingTogetherSessionToken(session));
            host.updateUserInfo(new UserId("424242"), "Hal", null);
            host.sendChatMessage(new UserId("424242"), "Row on!");
            // The guest's own message names it "You" once its join (written off the main thread) is in the store too.
            boolean both = idleUntil(() -> screen(root).contains(" Hal Row on!\"") && screen(root).contains(" You I'm ready!\""));
            assertTrue(screen(root), both);
            // The same quick message tapped again is sent again.
            click(root, R.id.readyButton);
            assertTrue(screen(root), idleUntil(() -> screen(root).split(" You I'm ready!\"", -1).length == 3));
        } finally {
            unnamed.FeatureToggle.setEnabled(false);
        }
    }

    /** The host opens the lobby and starts the countdown to the session's start at the server time. */
    @Test
    public void theHostStartsTheCountdown() throws Exception {
        hostStartsTheCountdown();
    }

    /** When the countdown ends, the host rows the session beside another rower; then its results. */
    @Test
    public void theHostRowsTheSessionAfterTheCountdown() throws Exception {
        View root = hostStartsTheCountdown();
        // What the other rower's app writes to the session: its name on joining, its stroke rate while rowing.
        RowingTogetherFirestore other = new RowingTogetherFirestore(new RowingTogetherSessionToken(lastSession));
        other.updateUserInfo(new UserId("999999"), "Bo", null);
        other.updateStrokeRate(new UserId("999999"), new StrokeRate(30.0));
        other.updateSpeed(new UserId("999999"), new Pace(110.0));
        // The countdown runs ten seconds of the server's time.
        for (int i = 0; i < 3 && !idleUntil(() -> screen(root).contains("#secondText \"Bo\"\n                    TextView #valueText \"01:50.00\"")); i++) {
        }
        assertTrue(screen(root), screen(root).contains("#secondText \"Bo\"\n                    TextView #valueText \"01:50.00\""));
        assertTrue(screen(root), screen(root).contains("#secondText \"Ann\"\n                    TextView #valueText \"02:00.00\""));
        erg.row(40);
        erg.row(80);
        idleUntil(() -> false, 5_000);
        click(root, R.id.stopButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.stop_dialog_confirm_button).performClick();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#header \"Session result\"")));
        // The distance rowed from the first stroke's end, as the session stored it.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#primaryTV \"Distance\"\n                  TextView #secondaryTV \"40\"")));
        // The session's time, the 5 s after the last stroke included (it stored the last stroke's time before), and its pace.
        String duration = ((TextView) root.findViewById(R.id.duration).findViewById(R.id.secondaryTV)).getText().toString();
        assertTrue(screen(root), duration.matches("\\d\\d:\\d\\d") && duration.compareTo("00:05") >= 0);
        // 40 m in 5 s or more is 01:02.50 a 500 m or slower.
        String pace = ((TextView) root.findViewById(R.id.strokeRate).findViewById(R.id.secondaryTV)).getText().toString();
        assertTrue(screen(root), pace.matches("\\d\\d:\\d\\d\\.\\d\\d") && pace.compareTo("01:02.50") >= 0);
    }

    /** Recreating the activity while the lobby's device check asks for the Bluetooth permission shows the request again. */
    @Test
    public void recreationKeepsTheDeviceCheck() throws Exception {
        rowingTogetherLinkOpensTheHostsSession();
        Permissions.INSTANCE.setPermissions(List.of(Permissions.Permission.RowingTogether), true);
        ActivityController<RowingTogetherActivity> controller =
                Robolectric.buildActivity(RowingTogetherActivity.class, link("rowing-together", lastSession)).setup();
        click(controller.get().getWindow().getDecorView(), R.id.enterLobbyButton);
        assertTrue(idleUntil(() -> screen(controller.get().getWindow().getDecorView()).contains("#grantPermissionButton")));
        controller.recreate();
        View again = controller.get().getWindow().getDecorView();
        assertTrue(screen(again), idleUntil(() -> screen(again).contains("#grantPermissionButton \"Allow\"")));
    }

    private static View hostStartsTheCountdown() throws Exception {
        String session = lastSession = hostedSession(AppDriver.signUp(accounts++ + "hostess@row.invalid", "Ann").getString("access_token"));
        Permissions.INSTANCE.setPermissions(List.of(Permissions.Permission.RowingTogether), true);
        erg = ChooseJobsTest.connectErgometer();
        erg.pace.onNext(Option.Companion.just(new Pace(120.0)));
        View root = Robolectric.buildActivity(RowingTogetherActivity.class, link("rowing-together", session))
                .setup().get().getWindow().getDecorView();
        click(root, R.id.enterLobbyButton);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#joinedCountText \"1 rower joined\"")));
        click(root, R.id.actionButton);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("Start rowing when the countdown ends")));
        return root;
    }

    /** Opens an account of a user named Ann on the stand-in server, as another device would; returns its access token. */
    private static String account(String email) throws Exception {
        return AppDriver.account(accounts++ + email, "Ann").getString("access_token");
    }

    /** Opens a rowing-together session of plan-1 on the stand-in server as its host; returns the session's token. */
    private static String hostedSession(String hostToken) throws Exception {
        return new JSONObject(AppDriver.call("POST", "api/pelsanor/rowing-together/sessions", "{\"training_plan_id\":\"plan-1\"}", hostToken).body()).getString("token");
    }

    /** In the app: Start, Time, 03:00 and "Row together" hand the plan to the server and open the host's lobby. */
    @Test
    public void rowTogetherOnTheTimeDialOpensTheHostsLobby() throws Exception {
        String email = accounts++ + "timed@row.invalid";
        AppDriver.signUp(email, "Ann");
        AppDriver.webService.subscribeForTest(email, "waterrowerconnect_rowingtogether");
        View root = AppDriver.start();
        ChooseJobsTest.connectErgometer();
        click(root, R.id.startButton);
        ((ViewPager) AppDriver.waitFor(root, R.id.pager)).setCurrentItem(1);
        idleUntil(() -> false, 300);
        click(root, R.id.button);
        ((RotatingDialView) AppDriver.waitFor(root, R.id.timeDial)).setSelectedStepCount(3);
        click(root, R.id.rowTogetherButton);
        click(root, R.id.enterLobbyButton);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#joinedCountText \"1 rower joined\"")));
    }
}
