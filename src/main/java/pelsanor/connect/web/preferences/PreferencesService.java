/*
 * Defines the Retrofit calls that fetch and update the user's preferences, plus a factory that
 * turns an existing Retrofit into an implementation of them. create derives a fresh Retrofit from
 * the one passed in and points it at ApiConfig.baseUrl(). It also appends a Moshi converter
 * carrying two custom adapters, so the Label keys of PreferencesResult and the
 * UpdatePreferenceRequest body can be converted. getPreferences reads the "preferences" map out of
 * the api/me response, while updatePreferences sends a request body and yields Unit.
 */
package pelsanor.connect.web.preferences;

import unnamed.ApiConfig;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import java.util.Map;

import unnamed.Result4;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Label;
import unnamed.UpdatePreferenceRequest;
import kotlin.Unit;

import pelsanor.connect.web.internal.adapters.TrackingPreferenceIdAdapter;
import pelsanor.connect.web.internal.adapters.UpdatePreferenceRequestAdapter;

/**
 * Retrofit interface for the signed-in user's preferences. Each method takes a Continuation, so
 * calls are suspending and return an Result4 wrapper instead of the bare body.
 */
public interface PreferencesService {
    /**
     * Stateless holder for create, reached through its single INSTANCE, which the interface also
     * exposes as FACTORY.
     */
    final class PreferencesServiceFactory {

        public static final PreferencesServiceFactory INSTANCE = new PreferencesServiceFactory();

        /**
         * newBuilder starts from the caller's Retrofit, so its other settings carry over while the
         * base URL and converter list change only in the copy; the caller's instance is left
         * unchanged.
         */
        public PreferencesService create(Retrofit baseRetrofit) {
            Intrinsics.<Object>checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // Base URL comes from a companion helper invoked with its default argument
            Object create = baseRetrofit.newBuilder().baseUrl(ApiConfig.baseUrl()).addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(UpdatePreferenceRequestAdapter.INSTANCE).add(TrackingPreferenceIdAdapter.INSTANCE).build())).build().create(PreferencesService.class);
            Intrinsics.<Object>checkNotNullExpressionValue(create, "baseRetrofit\n           …encesService::class.java)");
            return (PreferencesService) create;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class PreferencesResult {
        /**
         * The constructor stores the given map directly, so later changes to that map show through
         * this field.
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
     * The path has no leading slash, so Retrofit appends it to the path of the base URL rather
     * than replacing that path.
     */
    @GET("api/me")
    Object getPreferences(Continuation<? super Result4<PreferencesResult>> continuation);

    @PUT("api/me/preferences")
    Object updatePreferences(@Body UpdatePreferenceRequest updatePreferenceRequest, Continuation<? super Result4<Unit>> continuation);

    PreferencesServiceFactory FACTORY = PreferencesServiceFactory.INSTANCE;
}
