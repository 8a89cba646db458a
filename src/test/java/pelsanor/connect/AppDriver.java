package pelsanor.connect;

import static org.robolectric.Shadows.shadowOf;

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
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.WebServiceStub;
import unnamed.AccessToken;
import unnamed.ApiConfig;
import unnamed.AuthToken;
import unnamed.EmailAddress;
import unnamed.InsiderStatus;
import unnamed.Permissions;
import unnamed.RefreshToken;
import unnamed.UserId;
import unnamed.UserProfile;
import unnamed.UserTokenStore;

/** Drives the app as Android starts it, for the tests of its jobs: start, wait, look at the screen, sign in. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the web service stand-in on a free port of this machine and points the app's setting at it. */
    public static HttpServer startWebService() throws Exception {
        HttpServer server = new WebServiceStub().start(new InetSocketAddress("127.0.0.1", 0));
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /**
     * Ends a test's run of the app as the end of its process would: the next test's Application builds its own
     * WorkManager (with its own database and network state) and RxJava's schedulers are the default ones again.
     */
    public static void endProcess() throws Exception {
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
    }

    /** Starts the launcher activity and returns its window's root view. */
    public static View start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
    }

    /** Runs the main looper until the condition holds (work off the main thread posts back to it), for up to 5 s. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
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
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        // The driver requires database work off the main thread.
        offMainThread(() -> {
            new UserTokenStore(app.getSessionStore()).saveUserToken(
                    new UserProfile(new UserId(userId), new EmailAddress(email), "row", "Row", "Er", null, false, null),
                    new AuthToken(new AccessToken("access"), new RefreshToken("refresh"), 1_700_000_000_000L));
            return null;
        });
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
}
