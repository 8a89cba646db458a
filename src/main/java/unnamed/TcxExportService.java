package unnamed;

public interface TcxExportService {
  TcxServiceFactory FACTORY = TcxServiceFactory.INSTANCE;

  /**
   * socketId goes out as the X-Socket-Id header, and entryId fills {id} in the path.
   */
  @HttpGet("/api/entry/{id}/export/tcx")
  Object exportTcx(@HttpHeader("X-Socket-Id") String socketId, @UrlPath("id") String entryId, Continuation2<? super Result4<VoidResult>> continuation);

  final class TcxServiceFactory {

    public static final TcxServiceFactory INSTANCE = new TcxServiceFactory();

    // 导出TCX服务
    public final TcxExportService createService(BaseRetrofit baseRetrofit) {
      NullChecks.checkParameter(baseRetrofit, "baseRetrofit");
      Object create = baseRetrofit
          .newBuilder()
          .setConfig(ClientConfig.Factory.create$default(ClientConfig.DEFAULT, null, 1, null))
          .addFactory(FactorySource.getDefault())
          .build().create(TcxExportService.class);
      // Fails with this expression text if create returns null. The cast below relies on it.
      NullChecks.checkExpression(create, "baseRetrofit\n           \u2026rtTcxService::class.java)");
      return (TcxExportService) create;
    }
  }
}
