/*
 * Retrofit API that sends an HTTP DELETE for an entry by id as a suspending call yielding Result4
 * of Unit.
 */
package unnamed;

import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PelsanorEntryService {
    Factory FACTORY = Factory.instance;

    @DELETE("/api/pelsanor/entry/{id}")
    Object fetchEntry(@Path("id") String id, Continuation<? super Result4<Unit>> continuation);

    public static final class Factory {
        public static final Factory instance = new Factory();

        /**
         * Derives a new Retrofit from the given one, keeping its shared configuration but swapping
         * the base URL for ApiConfig.baseUrl() and appending a Moshi converter, then builds the
         * interface proxy from it.
         */
        public final PelsanorEntryService create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            Object build = baseRetrofit.newBuilder().baseUrl(ApiConfig.baseUrl()).addConverterFactory(MoshiConverterFactory.create()).build().create(PelsanorEntryService.class);
            Intrinsics.checkNotNullExpressionValue(build, "baseRetrofit\n           …rkoutService::class.java)");
            return (PelsanorEntryService) build;
        }
    }
}
