package pelsanor.connect;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import androidx.work.impl.WorkManagerImpl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AccessToken;
import unnamed.AuthToken;
import unnamed.EmailAddress;
import unnamed.R;
import unnamed.RefreshToken;
import unnamed.UserId;
import unnamed.UserProfile;
import unnamed.UserTokenStore;

/**
 * The app's start as Android runs it: PelsaNorMonitorApplication, then the launcher activity. It prints the screen
 * shown (views and texts) and writes it to target/start-screen.png (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** Each test is a new start of the app's process, whose onCreate initialises WorkManager once. */
    @After
    public void endProcess() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void startShowsTheSignInScreenToALoggedOutUser() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The startup scene reads the logged-in user off the main thread, then routes on the main looper.
        waitFor(root, R.id.loginButton);
        StringBuilder screen = new StringBuilder();
        describe(root, "", screen);
        System.out.println("Screen shown at the start:\n" + screen);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(screen.toString(), screen.indexOf("#loginButton \"Log in\"") >= 0);
        assertTrue(screen.toString(), screen.indexOf("#registerButton \"Create account\"") >= 0);
        // The shown scene is reported to analytics.
        assertTrue(screenViews().contains("introduction_scene"));
    }

    @Test
    public void continuingWithoutAnAccountOpensTheGuestLanding() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(root, R.id.skipButton);
        root.findViewById(R.id.skipButton).performClick();
        waitFor(root, R.id.tabLayout);
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        for (int i = 0; i < 500 && tabs.getTabCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder screen = new StringBuilder();
        describe(root, "", screen);
        System.out.println("Guest landing:\n" + screen);
        // The guest's dashboard tab shows the workouts stored under no user and the tutorial announcement.
        assertTrue(screen.toString(), tabs.getTabCount() > 1);
        assertTrue(screen.toString(), screen.indexOf("#distanceDataView") >= 0);
        assertTrue(screen.toString(), screen.indexOf("#titleTextView \"Learn to row\"") >= 0);
        // The landing reports its shown tab to analytics.
        assertTrue(screenViews().contains("dashboard_scene"));
        // Dismissing the announcement takes it away.
        root.findViewById(R.id.dismissButton).performClick();
        for (int i = 0; i < 500 && root.findViewById(R.id.featureNotification).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(root.findViewById(R.id.featureNotification).getVisibility() != View.VISIBLE);
    }

    @Test
    public void startOpensTheLandingForTheUserWhoSignedIn() throws Exception {
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        // What signing in leaves behind: the user and its token in the database (written off the main thread, as the
        // driver requires), and the flag that the login was passed.
        Executors.newSingleThreadExecutor().submit(() -> {
            new UserTokenStore(app.getSessionStore()).saveUserToken(
                    new UserProfile(new UserId("42"), new EmailAddress("rower@example.org"), "row", "Row", "Er", null, false, null),
                    new AuthToken(new AccessToken("access"), new RefreshToken("refresh"), 1_700_000_000_000L));
            return null;
        }).get();
        app.getSharedPreferences(app.getPackageName() + ".onboarding", 0).edit().putBoolean("login_shown", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(root, R.id.tabLayout);
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        for (int i = 0; i < 500 && tabs.getTabCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tabs.getTabCount() > 1);
        assertNull(root.findViewById(R.id.loginButton));
    }

    private static List<String> screenViews() {
        List<String> classes = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.instance().getLoggedEvents()) {
            if (event.name.equals("screen_view")) {
                classes.add(event.params.getString("screen_class"));
            }
        }
        return classes;
    }

    private static void waitFor(View root, int id) throws InterruptedException {
        for (int i = 0; i < 500 && root.findViewById(id) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
