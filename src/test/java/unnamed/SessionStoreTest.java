package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's database as the Application builds it: the signed-in user, its encrypted token, logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionStoreTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        worker.shutdownNow();
    }

    /** The driver refuses the main thread, so every use runs on a worker as in the app. */
    private <T> T offMain(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    private UserId loggedInUser(SqlDelightLoggedInUserIdProvider provider) throws Exception {
        return offMain(() -> (UserId) BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> provider.loggedInUserId(c)));
    }

    @Test
    public void signingInStoresTheUserAndItsTokenAndLoggingOutClearsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // PelsaNorMonitorApplication.onCreate installs the analytics tracker that the token decryption reports to.
        Analytics.setTracker(new AnalyticsTracker());
        Database2<TrainingDatabase> sessionStore =
                new DatabaseBuilder(TinkDelegatingAead.Factory.create(app), WorkoutDatabase.SchemaCallback.INSTANCE)
                        .withDriver(new AndroidSqlDriverFactory(app, "appdata.db"));
        TokenStore tokens = new TokenStore(DatabaseQueries.userDatabase(sessionStore));
        SqlDelightLoggedInUserIdProvider loggedIn =
                new SqlDelightLoggedInUserIdProvider(DatabaseQueries.userDatabase(sessionStore));
        UserId user = new UserId("42");
        AuthToken token = new AuthToken(new AccessToken("access"), new RefreshToken("refresh"), 1_700_000_000_000L);
        assertNull(loggedInUser(loggedIn));

        new UserTokenStore(sessionStore).saveUserToken(
                new UserProfile(user, new EmailAddress("rower@example.org"), "row", "Row", "Er", null, false, null), token);
        // The sign-in write runs on the io scheduler.
        for (int i = 0; i < 100 && loggedInUser(loggedIn) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(user, loggedInUser(loggedIn));
        assertEquals(token, offMain(() -> tokens.load(user)));

        offMain(() -> { tokens.clear(user); return null; });
        assertNull(offMain(() -> tokens.load(user)));
    }
}
