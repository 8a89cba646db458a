/*
 * Robolectric tests that start MainActivity and drive the subscription screen through Google Play
 * billing, a Stripe checkout web view, signing in from a logged-out offer, and the dashboard's
 * tutorial announcement. One HTTP web service serves every test in the class. Each test configures
 * PlayStoreStandIn's price, availability or next purchase flow before opening the screen. The
 * start helper stores the built activity, which buyInTheStore and the back press later use, so a
 * test must call start or openSubscriptions first. Waits go through asTimePasses, which advances
 * the main looper's clock on each poll so that delayed work and animations finish.
 */
package pelsanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelsanor.connect.AppDriver.click;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ApiConfig;
import unnamed.FeatureToggle;
import unnamed.Permissions;
import unnamed.R;

/** Subscriptions and the dashboard's tutorial announcement, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SubsJobsTest {
    /**
     * Started once before the first test and stopped with no grace delay after the last, so
     * accounts signed up by one test stay on the service for the others.
     */
    private static HttpServer server;
    /**
     * Reassigned by every call to start; buyInTheStore reads the started activity for result from
     * it.
     */
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startWebService();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Each test is a new start of the app's process: its premium state and the store's begin empty. */
    @After
    public void endProcess() throws Exception {
        // The app's state, granted permissions and store settings are reset after each test, so a
        // purchase or price set in one test does not carry into the next.
        AppDriver.endProcess();
        Permissions.INSTANCE.reset();
        PlayStoreStandIn.resetForTest();
    }

    @Test
    public void theSettingsSubscriptionItemShowsTheGooglePlayOfferToAnUnsubscribedUser() throws Exception {
        signInWithAccount("offer");
        // Store prices are in micro-units, so 4,990,000 divided by 1,000,000 gives 4.99, which the
        // screen shows as €4.99.
        PlayStoreStandIn.setPriceForTest("premium_monthly", BillingClient.SkuType.SUBS, 4_990_000L, "EUR");
        View root = openSubscriptions();
        // The footer is filled only after the store answers, so the check polls while the clock
        // advances.
        assertTrue(screen(root), asTimePasses(() -> shows(root, R.id.footer, "Billed through Google Play.")));
        String screen = screen(root);
        assertTrue(screen, screen.contains("#price \"Premium for \u20ac4.99 a month\""));
    }

    @Test
    public void aGooglePlayPurchaseThatIsNotPaidShowsTheFailure() throws Exception {
        signInWithAccount("cancel");
        View root = openSubscriptions();
        // No buyNextFlowForTest call precedes the purchase here, and the screen then reports a
        // cancellation.
        buyInTheStore(root);
        TextView reason = waitFor(root, R.id.reasonText);
        assertEquals("The purchase was cancelled.", reason.getText().toString());
    }

    @Test
    public void aPurchaseBoughtInTheStoreIsVerifiedByTheServerAndMakesTheUserSubscribed() throws Exception {
        String email = signInWithAccount("buyer");
        View root = openSubscriptions();
        // Set before the store's activity runs, because buyInTheStore runs that activity to
        // completion in one step.
        PlayStoreStandIn.buyNextFlowForTest();
        buyInTheStore(root);
        // The details appear only after the service has checked the purchase, so the wait advances
        // the clock.
        TextView details = waitAsTimePasses(root, R.id.details);
        assertTrue(screen(root), details != null && details.getText().toString().startsWith("Premium is active for " + email));
        // Bought through Google Play, it unlocks what the premium product grants, rowing together among it.
        assertTrue(screen(root), shows(root, R.id.footer, "Billed through Google Play."));
        // The permission grant arrives later than the screen's text, so it is polled separately.
        assertTrue(idleUntil(() -> Permissions.Permission.Companion.grantedPermissions().contains(Permissions.Permission.RowingTogether)));
    }

    @Test
    public void withoutGooglePlayTheStripeCheckoutOpensWithASingleUseToken() throws Exception {
        // Set before the screen opens, so that it offers Stripe instead of Google Play.
        PlayStoreStandIn.setUnavailableForTest();
        signInWithAccount("stripe");
        View root = openSubscriptions();
        assertTrue(screen(root), asTimePasses(() -> shows(root, R.id.footer, "Billed through Stripe.")));
        click(root, R.id.subscribeButton);
        WebView checkout = waitFor(root, R.id.stripeCheckoutWebView);
        assertTrue(idleUntil(() -> shadowOf(checkout).getLastLoadedUrl() != null));
        String url = shadowOf(checkout).getLastLoadedUrl();
        // The base URL is joined into the pattern as it is and must end with a slash. The 36
        // characters of hex digits and dashes fit a UUID in its text form: 32 digits and 4 dashes.
        assertTrue(url, url.matches(System.getProperty(ApiConfig.BASE_URL_PROPERTY) + "subscribe/premium\\?access_token=[-0-9a-f]{36}"));
        // The checkout page, outside, sends the browser off its host without a payment.
        shadowOf(checkout).getWebViewClient().shouldOverrideUrlLoading(checkout, leaving("https://return.invalid/?status=canceled"));
        TextView reason = waitFor(root, R.id.reasonText);
        assertEquals("No purchase was made.", reason.getText().toString());
    }

    @Test
    public void theLoggedOutOfferLeadsToSigningInAndThenToTheOffer() throws Exception {
        // The account exists on the web service, but the app is not signed in to it.
        AppDriver.account("guest@example.org", "Row");
        View root = start();
        click(root, R.id.skipButton);
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        // The offer sits on the tab at index 3, so the test waits until at least four tabs exist.
        assertTrue(screen(root), asTimePasses(() -> tabs.getTabCount() > 3));
        tabs.getTabAt(3).select();
        click(root, R.id.goPremiumButton);
        click(root, R.id.subscribeButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This login button appears after the dialog's positive button; the second click at 131
        // submits the filled-in fields.
        click(root, R.id.loginButton);
        ((EditText) waitFor(root, R.id.emailET)).setText("guest@example.org");
        ((EditText) waitFor(root, R.id.passwordET)).setText("secret1");
        click(root, R.id.loginButton);
        // Signed in, the rower comes to the offer to buy.
        assertTrue(screen(root), asTimePasses(() -> shows(root, R.id.footer, "Billed through Google Play.")));
    }

    @Test
    public void watchingTheTutorialAnnouncementOpensHowToRowAndBackReturnsToTheDashboard() throws Exception {
        // With coaching on, the tutorial is offered to a rower who has rowed no workout yet.
        FeatureToggle.setEnabled(true);
        View root = start();
        click(root, R.id.skipButton);
        // The action button here belongs to the tutorial announcement shown on the dashboard.
        click(root, R.id.actionButton);
        assertTrue(screen(root), waitFor(root, R.id.rowTutorialVideoView) != null);
        activity.onBackPressed();
        // Returning from the tutorial animates, so the wait has to advance the clock to let the
        // dashboard's view be shown.
        assertTrue(screen(root), waitAsTimePasses(root, R.id.distanceDataView) != null);
        // Acting on an announcement dismisses it, as dismissing does: it is not shown again.
        assertTrue(screen(root), root.findViewById(R.id.featureNotification) == null
                || root.findViewById(R.id.featureNotification).getVisibility() != View.VISIBLE);
    }

    private View start() {
        // setup() takes the activity through create, start and resume, so the views exist when the
        // decor view is returned.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.getWindow().getDecorView();
    }

    /** A signed-in rower's start, then the settings tab's subscription item. */
    private View openSubscriptions() throws Exception {
        View root = start();
        TabLayout tabs = waitAsTimePasses(root, R.id.tabLayout);
        // The result is ignored; with fewer than four tabs, getTabAt(3) returns null and select()
        // throws.
        idleUntil(() -> tabs.getTabCount() > 3);
        tabs.getTabAt(3).select();
        click(root, R.id.subscriptionText);
        return root;
    }

    /** Subscribes on the overview: the store's purchase screen, which MainActivity starts for request 42, runs and hands its result back. */
    private void buyInTheStore(View root) throws Exception {
        assertTrue(screen(root), asTimePasses(() -> shows(root, R.id.footer, "Billed through Google Play.")));
        click(root, R.id.subscribeButton);
        // The purchase screen starts asynchronously after the click, so the test polls until a
        // started activity for result is queued.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(42, started.requestCode);
        // The store's activity is built from the exact intent MainActivity sent. Its result code
        // is then handed back with null data, as if the store had returned it.
        Activity store = Robolectric.buildActivity(ProxyBillingActivity.class, started.intent).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(store).getResultCode(), null);
    }

    /** Registers a rower with the web service and leaves it signed in with the service's own tokens. */
    private static String signInWithAccount(String name) throws Exception {
        // The email built from the name is also the value returned, which the tests match against
        // the screen's details text.
        AppDriver.signUp(name + "@example.org");
        return name + "@example.org";
    }

    /** Waits for the view while the main looper's clock runs: a scene going back animates, a wait for billing times out. */
    private static <T extends View> T waitAsTimePasses(View root, int id) throws InterruptedException {
        // The poll's outcome is ignored: the method returns whatever findViewById gives, which is
        // null if the view never appeared, so callers check for null.
        asTimePasses(() -> root.findViewById(id) != null && root.findViewById(id).isShown());
        return root.findViewById(id);
    }

    private static boolean asTimePasses(BooleanSupplier condition) throws InterruptedException {
        return idleUntil(() -> {
            // Each poll first runs 100 ms of the main looper's tasks, so posted delays and
            // timeouts progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static boolean shows(View root, int id, String text) {
        View view = root.findViewById(id);
        // contentEquals compares the text as a CharSequence, so styled text matches too; any view
        // that is not a TextView never matches.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    private static WebResourceRequest leaving(String url) {
        // A main-frame GET without a user gesture or redirect, carrying only the URL that the
        // checkout's client inspects.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void aStripeCheckoutThatWasPaidMakesTheUserSubscribedThroughStripe() throws Exception {
        // Stripe is chosen only when Google Play is unavailable, so this has to come before the
        // screen opens.
        PlayStoreStandIn.setUnavailableForTest();
        String email = signInWithAccount("paid");
        View root = openSubscriptions();
        assertTrue(screen(root), asTimePasses(() -> shows(root, R.id.footer, "Billed through Stripe.")));
        click(root, R.id.subscribeButton);
        WebView checkout = waitFor(root, R.id.stripeCheckoutWebView);
        assertTrue(idleUntil(() -> shadowOf(checkout).getLastLoadedUrl() != null));
        // The checkout page, outside, takes the payment and tells the service; then it sends the browser back.
        AppDriver.webService.subscribeThroughStripeForTest(email);
        shadowOf(checkout).getWebViewClient().shouldOverrideUrlLoading(checkout, leaving("https://return.invalid/?status=success"));
        TextView details = waitAsTimePasses(root, R.id.details);
        assertTrue(screen(root), details != null && details.getText().toString().startsWith("Premium is active for " + email));
        assertTrue(screen(root), shows(root, R.id.footer, "Billed through Stripe."));
        assertTrue(idleUntil(() -> Permissions.Permission.Companion.grantedPermissions().contains(Permissions.Permission.RowingTogether)));
    }
}
