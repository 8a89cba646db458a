/*
 * Declares a Retrofit endpoint that requests a TCX export of an entry, plus a factory that builds
 * the service from an existing Retrofit.
 */
package unnamed;

import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TcxExportService {
  TcxServiceFactory FACTORY = TcxServiceFactory.INSTANCE;

  @GET("/api/entry/{id}/export/tcx")
  Object exportTcx(@Header("X-Socket-Id") String socketId, @Path("id") String entryId, Continuation<? super Result4<Unit>> continuation);

  final class TcxServiceFactory {

    public static final TcxServiceFactory INSTANCE = new TcxServiceFactory();

    // 导出TCX服务
    public final TcxExportService createService(Retrofit baseRetrofit) {
      Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
      // newBuilder starts from the base instance's settings, so the base Retrofit stays unchanged
      // while this copy gains the result adapter and the Moshi converter.
      Object create = baseRetrofit
          .newBuilder()
          .addCallAdapterFactory(ResultCallAdapterFactory.create())
          .addConverterFactory(MoshiConverterFactory.create())
          .build().create(TcxExportService.class);
      Intrinsics.checkNotNullExpressionValue(create, "baseRetrofit\n           \u2026rtTcxService::class.java)");
      return (TcxExportService) create;
    }
  }
}
