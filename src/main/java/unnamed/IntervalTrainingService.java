/*
 * Retrofit interface with one suspend call that sends an HTTP DELETE to
 * api/interval_training/{id}, with the id placed in the path, and yields a Result4<Unit>.
 */
package unnamed;

import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import kotlin.Unit;
import retrofit2.http.Path;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface IntervalTrainingService {
    Factory factory = Factory.INSTANCE;

    @DELETE("api/interval_training/{id}")
    Object fetchIntervalTraining(@Path("id") String id, Continuation<? super Result4<Unit>> continuation);

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final IntervalTrainingService create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // newBuilder copies the base Retrofit's settings and leaves the base instance
            // unchanged, so the added Result4 call adapter and Moshi converter apply only to this
            // service.
            Object service = baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create()).build().create(IntervalTrainingService.class);
            Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit\n           …gPlanService::class.java)");
            return (IntervalTrainingService)service;
        }
    }
}
