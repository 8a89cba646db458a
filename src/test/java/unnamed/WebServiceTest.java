/*
 * Runs the Application's own web clients, built by its settings and per-user service containers,
 * against a web service that AppDriver starts once for the class. Tests store tokens through the
 * session store, make calls off the main thread and block on their Rx or coroutine results. They
 * then check token refresh and retry, the forgetting of tokens when a refresh fails, and how
 * refusals map to HttpError kinds and status codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pelsanor.connect.AppDriver;
import pelsanor.connect.PelsaNorMonitorApplication;
import pelsanor.connect.web.authentication.AuthenticationResult;
import pelsanor.connect.web.createuser.CreateAccountResponse;

/**
 * The app's web clients as the Application builds them (AppServices: its Retrofit, interceptors and token
 * handling) against the stand-in web service: the errors they map, which the jobs' screens don't reach.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class; each test uses its own e-mail address.
        AppDriver.startWebService();
    }

    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    private static PelsaNorMonitorApplication app() {
        // Robolectric's application, cast to the app's class to reach its settings and session
        // store.
        return (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
    }

    /** Leaves this access token and refresh token stored for the user signed up on the stand-in server. */
    private static UserId signedInWith(JSONObject account, String email, String access, String refresh) throws Exception {
        UserId user = new UserId(account.getString("id"));
        // The profile and tokens are saved off the main thread through the session store, with an
        // expiry one hour ahead of now (3,600,000 ms).
        AppDriver.offMainThread(() -> app().getSessionStore().run(new SaveUserTokenAction(
                new UserProfile(user, new EmailAddress(email), "Row", "Row", "Er", null, false, null),
                new AuthToken(new AccessToken(access), new RefreshToken(refresh), System.currentTimeMillis() + 3_600_000L))));
        return user;
    }

    private static AuthToken storedToken(UserId user) throws Exception {
        // Reads the user's tokens back from the user database; after a failed refresh this gives
        // null.
        return AppDriver.offMainThread(() -> new TokenStore(DatabaseQueries.userDatabase(app().getSessionStore())).load(user));
    }

    private static Result4<?> history(UserId user) throws Exception {
        // Goes through this user's service container, so the call carries the tokens stored for
        // that user; blockingGet waits for the answer.
        return AppDriver.offMainThread(() -> app().getSettings().sessionFor(user)
                .getWorkoutHistoryServices().getWorkoutHistoryService().getHistory("pelsanor").blockingGet());
    }

    @Test
    public void anAccessTokenTheServerRefusesIsRefreshedAndTheCallRetried() throws Exception {
        JSONObject tokens = AppDriver.signUp("refresh@example.org");
        // The access token is one the server refuses, but the refresh token is the real one from
        // sign-up, so only a refresh can make the call succeed.
        UserId user = signedInWith(tokens, "refresh@example.org", "revoked", tokens.getString("refresh_token"));
        Result4<?> answer = history(user);
        assertTrue(answer.toString(), answer instanceof Result4.Success);
        // The renewed tokens are kept for the next calls.
        AuthToken renewed = storedToken(user);
        assertNotEquals("revoked", renewed.getAccessToken().getValue());
        // The refresh token is replaced as well, not only the access token.
        assertNotEquals(tokens.getString("refresh_token"), renewed.getRefreshToken().getValue());
    }

    @Test
    public void aRefreshTheServerRefusesFailsTheCallAndForgetsTheTokens() throws Exception {
        // Both tokens are ones the server refuses, so the refresh fails too.
        UserId user = signedInWith(AppDriver.signUp("expired@example.org"), "expired@example.org", "revoked", "unknown");
        assertTrue(history(user) instanceof Result4.Failure);
        assertNull(storedToken(user));
    }

    @Test
    public void anAccountCreatedSignsInAndAWrongPasswordIsUnauthorized() {
        EmailAddress email = new EmailAddress("rower@example.org");
        // The programs client creates the account; sign-in then goes through the enrollments
        // client.
        Result4<CreateAccountResponse> created =
                app().getSettings().getProgramsApi().createAccount("Row", "Er", email, new Password("long-enough")).blockingGet();
        assertTrue(created.toString(), created instanceof Result4.Success);

        AuthClient auth = app().getSettings().getEnrollmentsApi();
        Result4<AuthenticationResult> signedIn = auth.signIn(email, new Password("long-enough")).blockingGet();
        assertTrue(signedIn.toString(), signedIn instanceof Result4.Success);

        Result4<AuthenticationResult> refused = auth.signIn(email, new Password("wrong")).blockingGet();
        // A wrong password maps to Unauthorized, not to the default request error.
        assertTrue(((Result4.Failure) refused).getError() instanceof HttpError.RequestErrorKind.Unauthorized);
        // An e-mail address in use is refused as unprocessable.
        Result4<CreateAccountResponse> again =
                app().getSettings().getProgramsApi().createAccount("A", "B", email, new Password("long-enough")).blockingGet();
        // The second create reuses the address with other names and is checked by its status code,
        // 422.
        assertEquals(Integer.valueOf(422), ((Result4.Failure) again).getError().getStatusCode());
    }

    /** The error of a suspending call of the app's clients that the server refuses. */
    private static HttpError refusal(Function2<CoroutineScope, Continuation<? super Result4<?>>, Object> call) throws Exception {
        // runBlocking drives the suspending call to its end off the main thread; if the call
        // succeeds, the cast fails the test with a ClassCastException.
        Result4<?> answer = AppDriver.offMainThread(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
        return ((Result4.Failure) answer).getError();
    }

    @Test
    public void whatTheServerDoesNotHoldComesBackAsAnHttpErrorOfItsStatus() throws Exception {
        UserId user = new UserId(AppDriver.signUp("missing@example.org").getString("id"));
        // One container serves all the calls below, for a signed-up user whose tokens this test
        // never stores.
        ServiceContainer services = app().getSettings().sessionFor(user);
        Result4<?> entry = AppDriver.offMainThread(() ->
                services.getWorkoutHistoryServices().getWorkoutHistoryService().fetchWorkoutEntry("404").blockingGet());
        assertTrue(((Result4.Failure) entry).getError() instanceof HttpError.RequestErrorKind.DefaultError);
        assertTrue(refusal((scope, c) -> services.getTrainingProgramServices().getTrainingProgramRepository()
                .getTrainingProgramElements("none", c)) instanceof HttpError.RequestErrorKind.DefaultError);
        assertTrue(refusal((scope, c) -> services.getTrainingProgramServices().getTrainingProgramSaver()
                .getEnrollment("none", c)) instanceof HttpError.RequestErrorKind.DefaultError);
        assertTrue(refusal((scope, c) -> services.getAccountServices().getPrograms()
                .fetchIntervalTraining("none", c)) instanceof HttpError.RequestErrorKind.DefaultError);
        assertTrue(refusal((scope, c) -> services.getRowingTogetherServices().getRowingTogetherService()
                .getRowingTogetherSession("none", c)) instanceof HttpError.RequestErrorKind.DefaultError);
        // A reset for an address with no account is the one refusal here that maps to
        // UnprocessableEntity.
        Result4<?> reset = app().getSettings().getUserDataService().requestReset(new EmailAddress("nobody@example.org")).blockingGet();
        assertTrue(((Result4.Failure) reset).getError() instanceof HttpError.RequestErrorKind.UnprocessableEntity);
    }
}
