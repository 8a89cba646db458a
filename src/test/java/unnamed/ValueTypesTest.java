/*
 * Pins the behaviour of the shared value types: Distance arithmetic and formatting, Pace and
 * StrokeRate conversions, the local e-mail and password checks, and how ResultCallAdapterFactory
 * turns Retrofit answers into Result4 successes or HttpError kinds. Answers come both directly and
 * wrapped in a Single. An OkHttp interceptor answers every call in-process with the status named
 * in its query, so no server is needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.time.Duration;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import org.junit.Test;
import pelsanor.connect.web.emailvalidation.JsonEmailValidatorResponse;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The rules the shared value types hold that the jobs rest on: units, validation, results. */
public class ValueTypesTest {

    @Test
    public void distancesPacesAndStrokeRatesConvertBetweenUnits() {
        Distance twoKm = DistanceKt.getMeters(2000);
        // 2000 m is 2000 × 1000 = 2,000,000 mm; adding 500 mm then gives 2000.5 m.
        assertEquals(2_000_000.0, twoKm.getMillimeters(), 1e-6);
        assertEquals(2000.5, twoKm.plus(DistanceKt.getMillimeters(500)).getMeters(), 1e-9);
        assertEquals(1500.0, twoKm.minus(DistanceKt.getMeters(500)).getMeters(), 1e-9);
        assertEquals(0.25, DistanceKt.getMeters(500).ratioTo(twoKm), 1e-12);
        assertTrue(DistanceKt.getMeters(1).compareTo(DistanceKt.getMillimeters(1001)) < 0);
        // toString prints 2000 m in metres but 1 m as 1000.0mm, so the unit shown differs between
        // these two values.
        assertEquals("2000.0m", twoKm.toString());
        assertEquals("1000.0mm", DistanceKt.getMeters(1).toString());
        // Two seconds are 2000 ms.
        assertEquals(DurationConversions.millisToDuration(2000), DurationConversions.secondsToDuration(2));
        // 2000 m in 8 minutes is 2:00 a 500 m, about 4.17 m/s; 4 m/s is 2:05 a 500 m; no pace is no speed.
        Pace pace = twoKm.paceFor(Duration.ofMinutes(8));
        // paceFor scales the time to 500 m: 480 s × 500 / 2000 = 120 s.
        assertEquals(120.0, pace.getSecondsPer500m(), 1e-9);
        assertEquals(500 / 120.0, pace.speedMetersPerSecond(), 1e-9);
        assertEquals(125.0, Pace.Factory.fromSpeed(4).getSecondsPer500m(), 1e-9);
        assertEquals(0.0, new Pace(0).speedMetersPerSecond(), 0);
        // 15 strokes in 30 s are 15 × 60 / 30 = 30 strokes a minute; one stroke in 999 ms, under a
        // second, gives null instead of a rate.
        assertEquals(30.0, StrokeRate.Companion.fromCountAndDuration(15, Duration.ofSeconds(30)).getStrokeRate(), 1e-9);
        assertNull(StrokeRate.Companion.fromCountAndDuration(1, Duration.ofMillis(999)));
    }

    @Test
    public void emailsAndPasswordsAreCheckedBeforeTheServerIsAsked() {
        // An address with nothing after the @ and one with a space are rejected; a password of 8
        // characters passes and one of 7 fails.
        assertTrue(EmailValidator.isValid("rower@example.org"));
        assertFalse(EmailValidator.isValid("rower@"));
        assertFalse(EmailValidator.isValid("rower example.org"));
        assertTrue(PasswordValidator.INSTANCE.isValid("12345678"));
        assertFalse(PasswordValidator.INSTANCE.isValid("1234567"));
    }

    /** Answers each call with the status its query asks for, or fails it as a lost connection does. */
    interface Api {
        /**
         * Each method asks for a different return shape, so the adapter factory is exercised for a
         * direct Result4, a Result4 of Unit and an RxJava Single of Result4.
         */
        @GET("any")
        Result4<ResponseBody> body(@Query("code") int code);

        @GET("any")
        Result4<Unit> nothing(@Query("code") int code);

        @GET("any")
        io.reactivex.Single<Result4<ResponseBody>> later(@Query("code") int code);
    }

    @Test
    public void answersMapToResultsAndEachStatusToItsKindOfError() throws IOException {
        // The interceptor never calls chain.proceed, so the localhost base URL is never contacted:
        // query code 0 throws the IOException of a lost connection, 204 gets an empty body, and
        // any other code gets the text "answer" followed by the code.
        Api api = new Retrofit.Builder().baseUrl("http://localhost/").addCallAdapterFactory(ResultCallAdapterFactory.create())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    int code = Integer.parseInt(chain.request().url().queryParameter("code"));
                    if (code == 0) {
                        throw new IOException("no connection");
                    }
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code)
                            .message("status").body(ResponseBody.create(code == 204 ? "" : "answer " + code, MediaType.get("text/plain"))).build();
                }).build()).build().create(Api.class);

        assertEquals("answer 200", ((Result4.Success<ResponseBody>) api.body(200)).getValue().string());
        // A 204 is a success when the call asks for Unit, but the same status fails a call that
        // wants a body, as NoContent.
        assertEquals(Unit.INSTANCE, ((Result4.Success<Unit>) api.nothing(204)).getValue());
        assertSame(HttpError.SuccessKind.NoContent.INSTANCE, error(api.body(204)));
        HttpError notFound = error(api.body(404));
        assertTrue(notFound instanceof HttpError.RequestErrorKind.DefaultError);
        assertEquals("answer 404", okio.Okio.buffer(okio.Okio.source(((HttpError.RequestErrorKind) notFound).getBody())).readUtf8());
        assertTrue(error(api.body(401)) instanceof HttpError.RequestErrorKind.Unauthorized);
        // An unmapped 418 becomes an UnknownError holding the code, compared by value rather than
        // by identity.
        assertEquals(new HttpError.UnknownError(418), error(api.body(418)));
        assertSame(HttpError.ServerErrorKind.ServiceUnavailable.INSTANCE, error(api.body(503)));
        // The IOException comes back as a ConnectionError failure instead of being thrown to the
        // caller.
        assertTrue(error(api.body(0)) instanceof HttpError.ConnectionError);
        assertTrue(error(api.later(422).blockingGet()) instanceof HttpError.RequestErrorKind.UnprocessableEntity);
        assertTrue(error(api.later(0).blockingGet()) instanceof HttpError.ConnectionError);

        // The e-mail check of registering reads these results.
        assertSame(ValidationResult.EmailAlreadyRegistered.INSTANCE, EmailValidator.toValidationResult(Result4.Companion.success(new JsonEmailValidatorResponse(true))));
        // The response's flag decides the outcome: true above means already registered, false
        // means valid.
        assertSame(ValidationResult.Valid.INSTANCE, EmailValidator.toValidationResult(Result4.Companion.success(new JsonEmailValidatorResponse(false))));
        // A refused check keeps its status in ValidationResult.HttpError, while a lost connection
        // becomes ConnectionError.
        assertEquals(new ValidationResult.HttpError(422), EmailValidator.toValidationResult(api.body(422)));
        assertSame(ValidationResult.ConnectionError.INSTANCE, EmailValidator.toValidationResult(api.body(0)));
    }

    private static HttpError error(Result4<?> result) {
        // The result's own text is the assertion message, so an unexpected Success shows its value
        // when the test fails.
        assertTrue(String.valueOf(result), result instanceof Result4.Failure);
        return ((Result4.Failure) result).getError();
    }
}
