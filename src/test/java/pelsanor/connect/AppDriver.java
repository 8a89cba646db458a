package pelsanor.connect;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.plugins.RxJavaPlugins;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import server.WebServiceStub;
import unnamed.AccessToken;
import unnamed.ActivityTracker;
import unnamed.ApiConfig;
import unnamed.AuthToken;
import unnamed.EmailAddress;
import unnamed.InsiderStatus;
import unnamed.Permissions;
import unnamed.RefreshToken;
import unnamed.UserId;
import unnamed.UserProfile;
import unnamed.SaveUserTokenAction;

/** Drives the app as Android starts it, for the tests of its jobs: start, wait, look at the screen, sign in. */
public final class AppDriver {
    private AppDriver() {
    }

    /** The web service stand-in that startWebService started last, for a test's own setup of its store. */
    public static WebServiceStub webService;

    /** Starts the web service stand-in on a free port of this machine and points the app's setting at it. */
    public static HttpServer startWebService() throws Exception {
        HttpServer server = (webService = new WebServiceStub()).start(new InetSocketAddress("127.0.0.1", 0));
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /**
     * Ends a test's run of the app as the end of its process would: the next test's Application builds its own
     * WorkManager (with its own database and network state) and RxJava's schedulers are the default ones again.
     */
    public static void endProcess() throws Exception {
        // Work still running off the main thread posts back to it: it lands while this test's screens are there.
        idleUntil(() -> false, 300);
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Trackers.setInstance(null);
        RxJavaPlugins.reset();
        // The process-wide premium state goes with the process, and with it the listeners of the ended app's flows.
        Field listeners = Permissions.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        listeners.set(null, Collections.emptyList());
        Permissions.INSTANCE.reset();
        InsiderStatus.listeners = Collections.emptyList();
        // The activities that permission requests go to are those of the next test's Application, not this one's.
        Field activities = ActivityTracker.class.getDeclaredField("instance");
        activities.setAccessible(true);
        activities.set(null, null);
    }

    /** Starts the launcher activity and returns its window's root view. */
    public static View start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
    }

    /** Runs the main looper until the condition holds (work off the main thread posts back to it), for up to 20 s: a busy machine starts screens slowly. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        return idleUntil(condition, 20_000);
    }

    /** The same, for up to this many milliseconds. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long end = System.nanoTime() + millis * 1_000_000L; !condition.getAsBoolean() && System.nanoTime() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Waits until the view with this id is shown under root, and returns it (or null). */
    public static <T extends View> T waitFor(View root, int id) throws InterruptedException {
        idleUntil(() -> root.findViewById(id) != null && root.findViewById(id).isShown());
        return root.findViewById(id);
    }

    /** Clicks the view with this id once it is shown. */
    public static void click(View root, int id) throws InterruptedException {
        View view = waitFor(root, id);
        if (view == null) {
            throw new AssertionError("Not shown: " + root.getResources().getResourceEntryName(id) + "\n" + screen(root));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen shows: the visible views, their ids and texts, one a line. */
    public static String screen(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, "", out);
        return out.toString();
    }

    /** Leaves behind what signing in leaves: the user and its token in the database, and the passed login. */
    public static void signIn(String userId, String email) throws Exception {
        store(userId, email, "Row", "access", "refresh");
    }

    /** Opens an account (password secret1) on the web service stand-in and leaves it signed in with the service's tokens. */
    public static JSONObject signUp(String email) throws Exception {
        return signUp(email, "Row");
    }

    /** The same, for a user of this first name. */
    public static JSONObject signUp(String email, String firstName) throws Exception {
        JSONObject tokens = account(email, firstName);
        store(tokens.getString("id"), email, firstName, tokens.getString("access_token"), tokens.getString("refresh_token"));
        return tokens;
    }

    /** Opens an account (password secret1) on the web service stand-in, as another device would: its tokens there and, under "id", its user id. */
    public static JSONObject account(String email, String firstName) throws Exception {
        JSONObject user = new JSONObject(post("api/users", new JSONObject().put("client_id", 1).put("email", email)
                .put("password", "secret1").put("first_name", firstName).put("last_name", "Er").toString()));
        JSONObject tokens = new JSONObject(post("oauth/token",
                "grant_type=password&client_id=1&client_secret=s&username=" + email + "&password=secret1"));
        return tokens.put("id", user.getString("id"));
    }

    /** A POST to the web service stand-in (a body that starts with { goes as JSON, else as a form); returns the answer. */
    public static String post(String path, String body) {
        return call("POST", path, body, null).body();
    }

    /** The web service stand-in's answer to a call: its status code and body. */
    public record Reply(int code, String body) {
    }

    /**
     * A call to the web service stand-in, as another device or the browser makes it: the method, the path under its
     * base URL, a body or null (one that starts with { goes as JSON, else as a form) and a bearer token or null. A redirect is
     * answered as it is, not followed.
     */
    public static Reply call(String method, String path, String body, String bearer) {
        MediaType type = MediaType.get(body != null && body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        Request.Builder request = new Request.Builder().url(System.getProperty(ApiConfig.BASE_URL_PROPERTY) + path)
                .method(method, body == null ? null : RequestBody.create(body, type));
        if (bearer != null) {
            request.header("Authorization", "Bearer " + bearer);
        }
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(request.build()).execute()) {
            return new Reply(response.code(), response.body().string());
        } catch (java.io.IOException e) {
            throw new AssertionError(method + " " + path, e);
        }
    }

    /** Leaves what signing in leaves: the user and its token, good for an hour (UserTokenStore's own write, run here at once), the login passed. */
    private static void store(String userId, String email, String firstName, String access, String refresh) throws Exception {
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        UserProfile user = new UserProfile(new UserId(userId), new EmailAddress(email), "Row", firstName, "Er", null, false, null);
        offMainThread(() -> app.getSessionStore().run(
                new SaveUserTokenAction(user, new AuthToken(new AccessToken(access), new RefreshToken(refresh), System.currentTimeMillis() + 3_600_000L))));
        app.getSharedPreferences(app.getPackageName() + ".onboarding", 0).edit().putBoolean("login_shown", true).commit();
    }

    /** Runs work off the main thread, as the database driver requires, and returns its result. */
    public static <T> T offMainThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    public static Activity activityOf(View root) {
        Context context = root.findViewById(android.R.id.content).getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Android's answer to the app's last permission request, as its dialog gives it: a permission the manifest doesn't declare is refused. */
    public static void answer(View root, boolean allow) throws Exception {
        Activity activity = activityOf(root);
        assertTrue(idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] declared = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            boolean granted = allow && declared != null && Arrays.asList(declared).contains(permission);
            if (granted) {
                shadowOf(activity.getApplication()).grantPermissions(permission);
            } else {
                shadowOf(activity.getApplication()).denyPermissions(permission);
            }
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
