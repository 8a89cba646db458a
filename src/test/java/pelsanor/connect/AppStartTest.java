package pelsanor.connect;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ApiConfig;
import unnamed.FeatureToggle;
import unnamed.R;

/**
 * The app's start as Android runs it: PelsaNorMonitorApplication, then the launcher activity. It prints the screen
 * shown (views and texts) and writes it to target/start-screen.png (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** These starts find no web service (another test class may have pointed the setting at its stand-in). */
    @BeforeClass
    public static void noWebService() {
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    /** Each test is a new start of the app's process, whose onCreate initialises WorkManager once. */
    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void startShowsTheSignInScreenToALoggedOutUser() throws Exception {
        View root = AppDriver.start();
        // The startup scene reads the logged-in user off the main thread, then routes on the main looper.
        waitFor(root, R.id.loginButton);
        String screen = screen(root);
        System.out.println("Screen shown at the start:\n" + screen);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(screen, screen.contains("#loginButton \"Log in\""));
        assertTrue(screen, screen.contains("#registerButton \"Create account\""));
        // The shown scene is reported to analytics.
        assertTrue(screenViews().contains("introduction_scene"));
    }

    @Test
    public void continuingWithoutAnAccountOpensTheGuestLanding() throws Exception {
        // With coaching on, the tutorial is offered to a rower who has rowed no workout yet.
        FeatureToggle.setEnabled(true);
        View root = AppDriver.start();
        AppDriver.click(root, R.id.skipButton);
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        // The announcement comes after the tabs: whether the rower has rowed is read off the main thread.
        idleUntil(() -> tabs.getTabCount() > 0 && screen(root).contains("#titleTextView \"Learn to row\""));
        String screen = screen(root);
        System.out.println("Guest landing:\n" + screen);
        // The guest's dashboard tab shows the workouts stored under no user and the tutorial announcement.
        assertTrue(screen, tabs.getTabCount() > 1);
        assertTrue(screen, screen.contains("#distanceDataView"));
        assertTrue(screen, screen.contains("#titleTextView \"Learn to row\""));
        // The landing reports its shown tab to analytics.
        assertTrue(screenViews().contains("dashboard_scene"));
        // Dismissing the announcement takes it away.
        root.findViewById(R.id.dismissButton).performClick();
        assertTrue(idleUntil(() -> root.findViewById(R.id.featureNotification).getVisibility() != View.VISIBLE));
    }

    @Test
    public void startOpensTheLandingForTheUserWhoSignedIn() throws Exception {
        AppDriver.signIn("42", "rower@example.org");
        View root = AppDriver.start();
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        assertTrue(idleUntil(() -> tabs.getTabCount() > 1));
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
}
