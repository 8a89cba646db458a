/*
 * Interceptor that copies the chain with the request's prepared body in place of the original,
 * then proceeds over the chain's existing connection.
 */
package unnamed;

public final class RequestInterceptor implements Interceptor3 {
   public static final RequestInterceptor INSTANCE = new RequestInterceptor();

   @Override
   public Response intercept(Interceptor3.Chain chain) {
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      return RealInterceptorChain.copy$default(realChain, 0, realChain.request().prepareBody(realChain), null, 0, 0, 0, 61, null).proceed(realChain.connection());
   }
}
