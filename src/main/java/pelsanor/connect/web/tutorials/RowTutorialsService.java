/*
 * Declares a Retrofit endpoint that fetches the tutorial list with a GET request, together with
 * the JSON shape of one tutorial and a factory that builds the service. The factory derives a
 * client from a caller-supplied Retrofit, adds a Moshi converter, and lets Retrofit produce the
 * implementation of the interface. Each item in the response is decoded into a RowTutorialVideo
 * that must carry a non-null id and a non-null HLS address.
 */
package pelsanor.connect.web.tutorials;

import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.Result4;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Service for the rowing tutorial list. The result arrives through the Continuation as an
 * Result4 wrapping the list of videos.
 */
public interface RowTutorialsService {
  /**
   * Interface fields are implicitly static and final, so callers reach the shared factory
   * singleton as RowTutorialsService.factory.
   */
  RowTutorialsService.RowTutorialsServiceFactory factory = RowTutorialsService.RowTutorialsServiceFactory.INSTANCE;

  /**
   * The path is relative, so it resolves against the base URL of the Retrofit that built the
   * service. The Continuation parameter marks this as a Kotlin suspend call, whose Object return
   * is either the value or a suspension marker.
   */
  @GET("api/pelsanor/tutorials")
  Object fetchTutorials(Continuation<? super Result4<? extends List<RowTutorialVideo>>> $completion);

  @JsonClass(
      generateAdapter = true
  )
  public static final class RowTutorialVideo {
    public final String id;
    public final String hlsUrl;

    public RowTutorialVideo(@Json(
        name = "id"
    ) String id, @Json(
        name = "hls_url"
    ) String hlsUrl) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(hlsUrl, "hlsUrl");
      this.id = id;
      this.hlsUrl = hlsUrl;
    }

    public final String getHlsUrl() {
      return this.hlsUrl;
    }

    public final String getId() {
      return this.id;
    }

    public final RowTutorialsService.RowTutorialVideo copy(@Json(
        name = "id"
    ) String id, @Json(
        name = "hls_url"
    ) String hlsUrl) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(hlsUrl, "hlsUrl");
      return new RowTutorialVideo(id, hlsUrl);
    }

    @Override
    public boolean equals(Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof RowTutorialVideo)) {
        return false;
      } else {
        RowTutorialVideo video = (RowTutorialVideo) other;
        // Two videos are equal only when both id and hlsUrl match.
        return !Intrinsics.areEqual(this.id, video.id)?false:(!Intrinsics.areEqual(this.hlsUrl, video.hlsUrl)?false:true);
      }
    }

    @Override
    public int hashCode() {
      // Combines the two hashes as id*31 + hlsUrl, using the same two fields that equals compares.
      return this.id.hashCode() * 31 + this.hlsUrl.hashCode();
    }

    @Override
    public String toString() {
      return "RowTutorialVideo(id=" + this.id + ", hlsUrl=" + this.hlsUrl + ")";
    }
  }

  public static final class RowTutorialsServiceFactory {
    public static final RowTutorialsService.RowTutorialsServiceFactory INSTANCE = new RowTutorialsService.RowTutorialsServiceFactory();

    // derives a client from the base one with an extra factory and builds the service on it
    public final RowTutorialsService createService(Retrofit baseRetrofit) {
      Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
      // newBuilder copies the base configuration into a fresh builder, so the base client is left
      // unchanged. The added MoshiConverterFactory uses a default Moshi, which picks up the
      // @JsonClass adapter for RowTutorialVideo.
      RowTutorialsService service = (RowTutorialsService) baseRetrofit.newBuilder().addConverterFactory(MoshiConverterFactory.create()).build().create(RowTutorialsService.class);
      Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit\n           …rialsService::class.java)");
      return service;
    }
  }
}
