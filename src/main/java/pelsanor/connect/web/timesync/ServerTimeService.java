/*
 * Declares a Retrofit endpoint that fetches the server's current time as milliseconds since the
 * epoch, together with its response model and a factory that builds the client.
 * ServiceFactory.createService assembles Retrofit from the base URL supplied by ApiConfig, a fresh
 * OkHttpClient, the ResultCallAdapterFactory and a Moshi converter, and then creates an
 * implementation of this interface. Moshi maps the JSON body into GetResult through
 * ServerTimeService_GetResultJsonAdapter, which it finds by its naming convention for
 * @JsonClass(generateAdapter = true) types.
 */
package pelsanor.connect.web.timesync;

import unnamed.ResultCallAdapterFactory;
import unnamed.ApiConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import unnamed.Result4;
import kotlin.coroutines.Continuation;

public interface ServerTimeService {
    /**
     * Interface fields are implicitly static and final, so every caller reaches the same shared
     * factory as ServerTimeService.factory.
     */
    ServiceFactory factory = ServiceFactory.INSTANCE;

    // Suspending call: the result is delivered through the continuation.
    @GET("/time")
    Object getServerTime(Continuation<? super Result4<GetResult>> continuation);

    @JsonClass(generateAdapter = true)
    final class GetResult {
        public final long serverTimeMillisSinceEpoch;

        public GetResult(@Json(name = "server_time_millis_since_epoch") long serverTimeMillisSinceEpoch) {
            this.serverTimeMillisSinceEpoch = serverTimeMillisSinceEpoch;
        }

        public final long getServerTimeMillisSinceEpoch() {
            return serverTimeMillisSinceEpoch;
        }

        /**
         * Ignores this instance's value and returns a new object holding only the argument.
         */
        public final GetResult copy(@Json(name = "server_time_millis_since_epoch") long serverTimeMillisSinceEpoch) {
            return new GetResult(serverTimeMillisSinceEpoch);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetResult)) {
                return false;
            }
            GetResult result = (GetResult) o;
            // Equality and the hash below both rest on this one long field alone, so two results
            // for the same instant are interchangeable as map keys.
            return serverTimeMillisSinceEpoch == result.serverTimeMillisSinceEpoch;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(serverTimeMillisSinceEpoch);
        }

        @Override
        public String toString() {
            return "GetResult(serverTimeMillisSinceEpoch=" + serverTimeMillisSinceEpoch + ")";
        }
    }

    final class ServiceFactory {
        public static final ServiceFactory INSTANCE = new ServiceFactory();

        public final ServerTimeService createService() {
            // Each call builds its own Retrofit, OkHttpClient and Moshi, so services from separate
            // calls share no client; the Moshi has no adapters registered and relies on the
            // @JsonClass lookup for GetResult.
            return new Retrofit.Builder().baseUrl(ApiConfig.baseUrl()).client(new OkHttpClient.Builder().build())
                    .addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                    .build().create(ServerTimeService.class);
        }
    }
}
