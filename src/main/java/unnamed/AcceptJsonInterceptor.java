/*
 * Adds an Accept header asking for JSON to each request that passes through the OkHttp chain, then
 * hands the rebuilt request on; the shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptJsonInterceptor implements Interceptor {

    public static final AcceptJsonInterceptor INSTANCE = new AcceptJsonInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        final Request request = chain.request();

        // addHeader appends rather than replaces, so a request that already has an Accept header
        // ends up carrying both values.
        return chain.proceed(
                request.newBuilder()
                        .addHeader("Accept", "application/json")
                        .build()
        );
    }
}
