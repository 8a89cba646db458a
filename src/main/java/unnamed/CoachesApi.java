/*
 * Retrofit service that reads the list of coaches, with a factory that builds a configured client
 * from an existing Retrofit instance.
 */
package unnamed;

import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.Retrofit;
import java.util.List;

import pelsanor.connect.web.api.training.coaches.Coach;
import pelsanor.connect.web.internal.adapters.ZonedDateTimeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface CoachesApi {

    public static final Factory INSTANCE = Factory.INSTANCE;

    /**
     * Suspending call: the continuation receives the GET response decoded into a Result4 that
     * wraps a list of Coach.
     */
    @GET("api/training/coaches")
    Object fetchCoaches(Continuation<? super Result4<? extends List<Coach>>> c);

    public static final class Factory {

        public static final Factory INSTANCE = new Factory();

        public final CoachesApi create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            MoshiConverterFactory moshiConverter = MoshiConverterFactory.create(
                    new com.squareup.moshi.Moshi.Builder()
                            .add(ZonedDateTimeAdapter.INSTANCE)
                            .build()
            );
            // newBuilder keeps the settings of the base instance and adds two things: the Result
            // call adapter, which lets the method return Result4, and a Moshi converter that knows
            // the ZonedDateTime adapter.
            return baseRetrofit.newBuilder()
                    .addCallAdapterFactory(ResultCallAdapterFactory.create())
                    .addConverterFactory(moshiConverter)
                    .build()
                    .create(CoachesApi.class);
        }
    }
}
