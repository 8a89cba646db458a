/*
 * Robolectric tests that drive the app's settings tab end to end against a local HTTP server, then
 * check both the screen and the account the server reports. The server starts once per class, and
 * each test signs up a fresh user, starts the app and opens the landing's fourth tab. openSettings
 * must run first in every test because it sets the email, userId and accessToken fields that
 * account() and the assertions read afterwards. The view helpers search the visible view tree by
 * text or by toolbar menu item and run the main looper after each click. The server helpers send
 * requests through AppDriver.call and parse the replies with Moshi.
 */
package pelsanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelsanor.connect.AppDriver.click;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.tabs.TabLayout;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.FeatureFlags;
import unnamed.R;

/**
 * The settings tab's jobs, each from the app's start, signed in as a user of the web service stand-in.
 * The tall screen lays out every row of the settings list at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SettingsJobsTest {
    /**
     * Shared by every test in the class, so each signup and each pre-taken address gets its own
     * number (rower1, rower2, taken3 …) and users never clash on the one server that serves all
     * tests.
     */
    private static final AtomicInteger USERS = new AtomicInteger();
    /**
     * Static so it outlives the per-test instances JUnit creates: started once in startServer and
     * stopped once in stopServer.
     */
    private static HttpServer server;
    /**
     * Loopback address with the port the server actually bound, ending in "/" so relative paths
     * can be appended to it and, as in the Strava test, stripped again by its length.
     */
    private static String baseUrl;
    /**
     * Set by openSettings and sent by account(), so server reads only refer to the current test's
     * user after openSettings has run.
     */
    private String accessToken;
    /**
     * Address of the current test's user, compared with the server's account and with the Strava
     * connected-as text.
     */
    private String email;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startWebService();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopServer() {
        // A zero delay stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    @After
    public void endProcess() throws Exception {
        // Runs after every test, pass or fail, so the next test's openSettings starts the app
        // again.
        AppDriver.endProcess();
    }

    @Test
    public void personalDetailsAreSavedOnTheServer() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_personal_details);
        EditText firstName = waitFor(root, R.id.firstNameET);
        // A freshly signed-up user is expected to have Row as first name, which the form must load
        // before the edit.
        assertEquals("Row", firstName.getText().toString());
        firstName.setText("Rowan");
        menuAction(root, R.id.save);
        click(root, R.id.okButton);
        // Checked on the server rather than on screen, so the save really reached the web service.
        assertEquals("Rowan", account().get("first_name"));
        // Back on the settings tab, which shows the new name at once, and so does the form opened again.
        assertNotNull(waitFor(root, R.id.tabLayout));
        // The trailing space in the pattern requires the title to begin with the new first name
        // followed by more text.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#titleText \"Rowan ")));
        clickText(root, R.string.user_page_personal_details);
        assertEquals("Rowan", ((EditText) waitFor(root, R.id.firstNameET)).getText().toString());
    }

    @Test
    public void anEmailTheServerRefusesShowsTheValidationScene() throws Exception {
        // Another account holds this address first, so the change to it is refused.
        String taken = "taken" + USERS.incrementAndGet() + "@example.org";
        AppDriver.account(taken, "Row");
        View root = openSettings();
        clickText(root, R.string.user_page_personal_details);
        ((EditText) waitFor(root, R.id.emailET)).setText(taken);
        ((EditText) root.findViewById(R.id.passwordET)).setText("secret1");
        menuAction(root, R.id.save);
        assertNotNull(screen(root), waitFor(root, R.id.retryButton));
        assertTrue(screen(root), screen(root).contains(text(R.string.validation_error_message)));
        // The refused change leaves the account's original address on the server.
        assertEquals(email, account().get("email"));
        // Retry returns to the form with what was entered, to be corrected.
        click(root, R.id.retryButton);
        assertEquals(taken, ((EditText) waitFor(root, R.id.emailET)).getText().toString());
    }

    @Test
    public void passwordIsChangedAndAWrongCurrentOneRefused() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_password);
        // "wrong" is not the signup password; the later attempt with "secret1" is the one that
        // succeeds.
        enterPasswords(root, "wrong", "secret2");
        assertTrue(idleUntil(() -> screen(root).contains(text(R.string.errormessage_badpassword))));
        // Back from the error to the entry, and the right current password.
        click(root, R.id.backButton);
        enterPasswords(root, "secret1", "secret2");
        // The change is sent in the background, so the test polls the server until the new
        // password signs in (200); afterwards the old one must give 401.
        assertTrue(awaitServer(() -> signInStatus(email, "secret2") == 200));
        assertEquals(401, signInStatus(email, "secret1"));
    }

    @Test
    public void aTrackedVariableIsSwitched() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_tracking_variables);
        // The first view with this id in tree order, i.e. the switch in the first row of the list.
        SwitchCompat first = waitFor(root, R.id.action);
        // Lets the loaded value reach the switch before it is read; otherwise was could hold a
        // default, and the click would not flip the stored state.
        settle();
        boolean was = first.isChecked();
        first.performClick();
        // Passes once any value in the server's preferences map equals the switched state.
        assertTrue(screen(root), awaitServer(() -> ((Map<?, ?>) uncheckedAccount().get("preferences")).containsValue(!was)));
        // The switch is looked up again, so the check also holds if the row was rebuilt after the
        // server round trip.
        assertTrue(idleUntil(() -> ((SwitchCompat) root.findViewById(R.id.action)).isChecked() != was));
    }

    @Test
    public void soundSettingsAreKept() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_sound_preferences);
        SwitchCompat sounds = waitFor(root, R.id.soundsSwitch);
        // The stored setting (on by default) reaches the switch.
        assertTrue(idleUntil(sounds::isChecked));
        // Lets any pending load finish so it cannot turn the switch back on after the click.
        settle();
        sounds.performClick();
        // Per-user file: package name, user id and suffix joined by dots, e.g.
        // <package>.42.soundpreferences for user 42.
        String file = RuntimeEnvironment.getApplication().getPackageName() + "." + userId + ".soundpreferences";
        // The default true means the check passes only once false has actually been written.
        assertTrue(idleUntil(() -> !RuntimeEnvironment.getApplication().getSharedPreferences(file, 0)
                .getBoolean("sounds_enabled", true)));
    }

    @Test
    public void heartRateZonesAreSavedOnTheServer() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_heart_rate_zones);
        // The first press of actionButton leads to the threshold input; the second press, below,
        // saves.
        click(root, R.id.actionButton);
        EditText maxHr = waitFor(root, R.id.thresholdInput);
        // The zones saved so far (the defaults for a new user) reach the slider first.
        assertTrue(idleUntil(() -> maxHr.getText().length() > 0));
        maxHr.setText("190");
        click(root, R.id.actionButton);
        // Polls because the zones are sent in the background; the field is absent or null until
        // then.
        assertTrue(awaitServer(() -> uncheckedAccount().get("heart_rate_zones") != null));
        assertTrue(account().get("heart_rate_zones").toString().contains("190"));
        // The overview comes back with the saved zones.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#zonesRecyclerView") && screen(root).contains("190")));
    }

    @Test
    public void stravaIsConnectedThroughTheBrowser() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_connect_strava);
        click(root, R.id.connect_strava_button);
        Activity activity = activity(root);
        // Peek does not consume the intent, so the following get still returns it.
        assertTrue(screen(root), idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent browser = shadowOf(activity).getNextStartedActivityForResult().intent;
        String url = browser.getDataString();
        // The app must send the browser to the server's Strava page with a redirect_uri query for
        // the way back.
        assertTrue(url, url.startsWith(baseUrl + "user/strava?redirect_uri="));
        // The browser opens the page, which records the connection and sends it back to the app.
        assertEquals(302, AppDriver.call("GET", url.substring(baseUrl.length()), null, null).code());
        assertNotNull(account().get("strava_access_token"));
        // Delivers RESULT_OK for the browser intent, as if the user returned from the browser.
        shadowOf(activity).receiveResult(browser, Activity.RESULT_OK, null);
        TextView connectedAs = waitFor(root, R.id.connectedAs);
        assertTrue(screen(root), idleUntil(() -> connectedAs.getText().toString().contains(email)));
        // Up leads back to the landing's settings tab, which offers to disconnect now.
        up(root);
        showSettings(root, R.string.user_page_disconnect_strava);
    }

    @Test
    public void stravaIsDisconnected() throws Exception {
        // The user already has Strava connected on the server before the app starts.
        View root = openSettings(true, false);
        // The Strava row changes once the account is read from the web service, after the personal details show.
        showSettings(root, R.string.user_page_disconnect_strava);
        clickText(root, R.string.user_page_disconnect_strava);
        click(root, R.id.disconnectStravaButton);
        // Confirms the dialog that follows the disconnect button.
        positiveButton();
        assertTrue(awaitServer(() -> uncheckedAccount().get("strava_access_token") == null));
        showSettings(root, R.string.user_page_connect_strava);
    }

    @Test
    public void accountDeletionIsRequested() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_request_account_deletion);
        // Confirms the request dialog; the OK button then closes the confirmation screen.
        positiveButton();
        click(root, R.id.okButton);
        assertNotNull(screen(root), account().get("deletion_at"));
        // Back on the landing's settings tab, which offers the undo now.
        showSettings(root, R.string.user_page_undo_account_deletion);
    }

    @Test
    public void aScheduledDeletionIsUndone() throws Exception {
        // Deletion is already scheduled on the server before the app starts.
        View root = openSettings(false, true);
        // The undo row replaces the request row once the account is read from the web service, after the personal details show.
        showSettings(root, R.string.user_page_undo_account_deletion);
        clickText(root, R.string.user_page_undo_account_deletion);
        positiveButton();
        assertTrue(awaitServer(() -> uncheckedAccount().get("deletion_at") == null));
        showSettings(root, R.string.user_page_request_account_deletion);
    }

    @Test
    public void theTutorialVideoFromTheServerReachesThePlayer() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_row_tutorial);
        RowTutorialVideoView video = waitFor(root, R.id.rowTutorialVideoView);
        assertTrue(screen(root), screen(root).contains("#textView \"How to row\""));
        assertTrue(screen(root), idleUntil(() -> video.getPlayer().getCurrentMediaItem() != null));
        // The player must get the exact hls_url the server lists for this tutorial, not just any
        // media item.
        assertEquals(tutorialUrl("howtorow_basics"),
                video.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aFeatureFlagIsToggled() throws Exception {
        View root = openSettings();
        clickText(root, R.string.user_page_edit_feature_flags);
        TextView name = waitFor(root, R.id.statusText);
        // The switch in the same row as the first name shown, found through their common parent.
        SwitchCompat toggle = ((View) name.getParent()).findViewById(R.id.switchToggle);
        String flag = name.getText().toString();
        // The displayed name is the name of the FeatureFlags field read by reflection.
        boolean was = flagValue(flag);
        toggle.performClick();
        assertTrue(idleUntil(() -> flagValue(flag) != was));
        // The second toggle returns the shared FeatureFlags.INSTANCE to its starting value.
        toggle.performClick();
        assertTrue(idleUntil(() -> flagValue(flag) == was));
    }

    // ---- the signed-in start and the settings tab ----

    private String userId;

    /** Creates a user on the server, signs it in as the sign-in leaves it, starts the app and opens the settings tab. */
    private View openSettings() throws Exception {
        return openSettings(false, false);
    }

    /** The same, for a user who connected Strava or asked to delete the account beforehand (on the web, say). */
    private View openSettings(boolean stravaConnected, boolean deletionScheduled) throws Exception {
        // A new address each call, so every test gets its own account.
        email = "rower" + USERS.incrementAndGet() + "@example.org";
        // The signup reply supplies both the user id and the access token used for later server
        // reads.
        JSONObject account = AppDriver.signUp(email);
        userId = account.getString("id");
        accessToken = account.getString("access_token");
        if (stravaConnected) {
            // The Strava page is reached with a single-use token, as a browser without the app's
            // token would do, so the connection is made before the app ever starts.
            String singleUse = (String) json(AppDriver.call("GET", "api/single-use-token", null, accessToken).body()).get("access_token");
            AppDriver.call("GET", "user/strava?redirect_uri=app&access_token=" + singleUse, null, null);
        }
        if (deletionScheduled) {
            // Deleting api/me is what sets deletion_at, as the deletion tests check.
            AppDriver.call("DELETE", "api/me", null, accessToken);
        }
        // The app starts only after the server state is prepared, so its first account read
        // already sees it.
        View root = AppDriver.start();
        // Waiting for the personal details row means the settings list has drawn before any test
        // clicks.
        showSettings(root, R.string.user_page_personal_details);
        return root;
    }

    /** Opens the landing's settings tab and waits for the row with this text. */
    private static void showSettings(View root, int row) throws InterruptedException {
        // More than three tabs are needed because index 3 is selected next; if they never appear,
        // the error carries a dump of the screen.
        if (!idleUntil(() -> root.findViewById(R.id.tabLayout) != null
                && ((TabLayout) root.findViewById(R.id.tabLayout)).getTabCount() > 3)) {
            throw new AssertionError("No landing shown:\n" + screen(root));
        }
        ((TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(3).select();
        if (!idleUntil(() -> find(root, text(row)) != null)) {
            throw new AssertionError("Not shown: " + text(row) + "\n" + screen(root));
        }
    }

    private static Activity activity(View root) {
        // Unwraps the content view's context through the ContextWrapper chain until the Activity
        // itself is reached.
        Context context = root.findViewById(android.R.id.content).getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Clicks the up button of the shown toolbar. */
    private static void up(View root) {
        // Item 0 accepts any visible toolbar, the first in tree order.
        Toolbar toolbar = toolbarWith(root, 0);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar; the navigation button is one of them.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the work under way reach the screen. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of a 10 ms sleep plus a looper run, about 200 ms in all, so results posted
        // from background threads get handled.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void clickText(View root, int text) {
        View view = find(root, text(text));
        if (view == null) {
            throw new AssertionError("Not shown: " + text(text) + "\n" + screen(root));
        }
        // Climbs to the nearest ancestor with a click listener, since the label is usually inside
        // a clickable row; with none, the top view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order that skips any subtree not VISIBLE, so hidden rows never
     * match; the first match wins.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text in the TextView still matches the
        // plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same search as find, but for a toolbar whose menu holds this item (or any toolbar when item
     * is 0).
     */
    private static Toolbar toolbarWith(View view, int item) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof Toolbar && (item == 0 || ((Toolbar) view).getMenu().findItem(item) != null)) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = toolbarWith(((ViewGroup) view).getChildAt(i), item);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void menuAction(View root, int item) throws InterruptedException {
        // Menu items can appear or enable late, so the test waits for both before invoking the
        // item.
        idleUntil(() -> toolbarWith(root, item) != null && toolbarWith(root, item).getMenu().findItem(item).isEnabled());
        // performIdentifierAction returns true only when the item was found and its action
        // handled.
        assertTrue(screen(root), toolbarWith(root, item).getMenu().performIdentifierAction(item, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void enterPasswords(View root, String current, String next) throws InterruptedException {
        ((EditText) waitFor(root, R.id.oldPasswordInput)).setText(current);
        ((EditText) root.findViewById(R.id.newPasswordInput)).setText(next);
        ((EditText) root.findViewById(R.id.confirmPasswordInput)).setText(next);
        menuAction(root, R.id.action_save);
    }

    private static void positiveButton() throws InterruptedException {
        // Waits for the latest dialog to be showing; either AlertDialog class may be used, so both
        // are handled below.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(int id) {
        // Resolves a string resource so rows are matched by the same text the app shows.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static boolean flagValue(String name) {
        try {
            java.lang.reflect.Field field = FeatureFlags.class.getDeclaredField(name);
            // The field may not be public, so access is forced before reading it from the
            // singleton.
            field.setAccessible(true);
            return field.getBoolean(FeatureFlags.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- the web service stand-in, as the browser or another device would call it ----

    /** What the stand-in server answers a sign-in with this password: 200, or 401 for a wrong one. */
    private static int signInStatus(String email, String password) {
        // Form-encoded password grant; only the status code is returned.
        return AppDriver.call("POST", "oauth/token", "grant_type=password&client_id=1&client_secret=&username=" + email + "&password=" + password, null).code();
    }

    /**
     * The whole account as JSON, read with the current user's token.
     */
    private Map<String, Object> account() throws Exception {
        return json(AppDriver.call("GET", "api/me", null, accessToken).body());
    }

    /** Waits, running the main looper, until the server shows what the app sent. */
    private static boolean awaitServer(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to three idleUntil rounds, stopping at the first success, giving server-side effects
        // three times the wait of one round.
        return idleUntil(condition) || idleUntil(condition) || idleUntil(condition);
    }

    /**
     * Wraps account() for lambdas: a BooleanSupplier cannot throw checked exceptions, so failures
     * become AssertionError.
     */
    private Map<String, Object> uncheckedAccount() {
        try {
            return account();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static String tutorialUrl(String id) throws Exception {
        // Fetches the tutorial list, returns the hls_url of the entry with this id, and fails
        // showing the body if there is none.
        String body = AppDriver.call("GET", "api/pelsanor/tutorials", null, null).body();
        for (Object tutorial : new Moshi.Builder().build().adapter(List.class).fromJson(body)) {
            if (id.equals(((Map<String, Object>) tutorial).get("id"))) {
                return (String) ((Map<String, Object>) tutorial).get("hls_url");
            }
        }
        throw new AssertionError("No tutorial " + id + " in " + body);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String body) throws Exception {
        // Moshi's untyped Map adapter turns JSON numbers into Double, and JSON null becomes a null
        // value.
        return new Moshi.Builder().build().adapter(Map.class).fromJson(body);
    }
}
