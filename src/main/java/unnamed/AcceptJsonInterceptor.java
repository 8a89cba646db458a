package unnamed;

public final class AcceptJsonInterceptor implements Interceptor3 {

    public static final AcceptJsonInterceptor INSTANCE = new AcceptJsonInterceptor();

    @Override
    public Response2 intercept(Interceptor3.Chain chain) {
        Checks.checkNotNullParameter(chain, "chain");

        final Request request = chain.request();

        // Every request on the chain proceeds with an added Accept: application/json header. The
        // singleton keeps no state.
        return chain.proceed(
                request.newBuilder()
                        .addHeader("Accept", "application/json")
                        .build()
        );
    }
}
