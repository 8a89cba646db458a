package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import pelsanor.connect.web.authentication.AuthenticationResult;
import pelsanor.connect.web.createuser.CreateAccountResponse;
import retrofit2.Retrofit;
import server.WebServiceStub;

/** The app's account and sign-in clients against the stand-in web service. */
public class WebServiceTest {
    private HttpServer server;
    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        server = new WebServiceStub().start(new InetSocketAddress("127.0.0.1", 0));
        // The base Retrofit is built the way AppServices.create builds it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(AcceptJsonInterceptor.INSTANCE).build();
        retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .client(client)
                .addCallAdapterFactory(ResultCallAdapterFactory.create())
                .build();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void anAccountCreatedSignsInAndAWrongPasswordIsUnauthorized() {
        CreateAccountRepository accounts = new CreateAccountRepository(1, "", AccountApi.create(retrofit));
        EmailAddress email = new EmailAddress("rower@example.org");
        Result4<CreateAccountResponse> created =
                accounts.createAccount("Row", "Er", email, new Password("long-enough")).blockingGet();
        assertTrue(created.toString(), created instanceof Result4.Success);

        AuthClient auth = new AuthClient(1, "", AuthApi.create(retrofit));
        Result4<AuthenticationResult> signedIn = auth.signIn(email, new Password("long-enough")).blockingGet();
        assertTrue(signedIn.toString(), signedIn instanceof Result4.Success);

        Result4<AuthenticationResult> refused = auth.signIn(email, new Password("wrong")).blockingGet();
        assertTrue(refused instanceof Result4.Failure);
        assertTrue(((Result4.Failure) refused).getError() instanceof HttpError.RequestErrorKind.Unauthorized);
    }

    @Test
    public void anAccountWithAnEmailInUseIsRefusedAsUnprocessable() {
        CreateAccountRepository accounts = new CreateAccountRepository(1, "", AccountApi.create(retrofit));
        EmailAddress email = new EmailAddress("twice@example.org");
        accounts.createAccount("A", "B", email, new Password("long-enough")).blockingGet();
        Result4<CreateAccountResponse> again =
                accounts.createAccount("A", "B", email, new Password("long-enough")).blockingGet();
        assertTrue(again instanceof Result4.Failure);
        assertEquals(Integer.valueOf(422), ((Result4.Failure) again).getError().getStatusCode());
    }
}
