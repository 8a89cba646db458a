package pelsanor.connect.web.preferences;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import java.util.Map;

import unnamed.ApiResult;
import unnamed.BaseRetrofit;
import unnamed.Body;
import unnamed.Continuation;
import unnamed.GET;
import unnamed.HttpUrl;
import unnamed.Intrinsics;
import unnamed.Label;
import unnamed.MoshiConverterFactory;
import unnamed.PUT;
import unnamed.UpdatePreferenceRequest;
import unnamed.VoidResult;

import pelsanor.connect.web.internal.adapters.TrackingPreferenceIdAdapter;
import pelsanor.connect.web.internal.adapters.UpdatePreferenceRequestAdapter;

/**
 * Retrofit interface for the signed-in user's preferences. Each method takes a Continuation, so
 * calls are suspending and return an ApiResult wrapper instead of the bare body.
 */
public interface PreferencesService {
    final class PreferencesServiceFactory {

        public static final PreferencesServiceFactory INSTANCE = new PreferencesServiceFactory();

        /**
         * The Moshi built here has UpdatePreferenceRequestAdapter and TrackingPreferenceIdAdapter
         * registered. Types handled only by those adapters convert through this service's instance
         * and no other.
         */
        public PreferencesService create(BaseRetrofit baseRetrofit) {
            Intrinsics.<Object>checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // Base URL comes from a companion helper invoked with its default argument
            Object create = baseRetrofit.builder().baseUrl(((HttpUrl.Companion) null).get(HttpUrl.Companion, null, 1, null)).addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(UpdatePreferenceRequestAdapter.INSTANCE).add(TrackingPreferenceIdAdapter.INSTANCE).build())).build().create(PreferencesService.class);
            Intrinsics.<Object>checkNotNullExpressionValue(create, "baseRetrofit\n           …encesService::class.java)");
            return (PreferencesService) create;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class PreferencesResult {
        /**
         * Never null: the constructor rejects null. The map passed in is stored as the same
         * reference.
         */
        public final Map<Label, Boolean> preferences;

        public final Map<Label, Boolean> getPreferences() {
            return this.preferences;
        }

        public PreferencesResult(@Json(name = "preferences") Map<Label, Boolean> map) {
            Intrinsics.<Object>checkNotNullParameter(map, "preferences");
            this.preferences = map;
        }
    }

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @GET("api/me")
    Object getPreferences(Continuation<? super ApiResult<PreferencesResult>> continuation);

    /**
     * The request body is written by the Moshi converter set up in the factory.
     */
    @PUT("api/me/preferences")
    Object updatePreferences(@Body UpdatePreferenceRequest updatePreferenceRequest, Continuation<? super ApiResult<VoidResult>> continuation);

    PreferencesServiceFactory FACTORY = PreferencesServiceFactory.INSTANCE;
}
