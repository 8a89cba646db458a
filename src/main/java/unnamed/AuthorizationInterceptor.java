/*
 * OkHttp interceptor that stamps every outgoing request with a Bearer Authorization header taken
 * from the single AccessToken it holds.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationInterceptor implements Interceptor {
    public final AccessToken accessToken;

    public AuthorizationInterceptor(AccessToken accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    public final Request addAuthorizationHeader(Request request, AccessToken entity) {
        // header() replaces any Authorization header already on the request. The token value is
        // read again on each call.
        return request.newBuilder().header("Authorization", Intrinsics.stringPlus("Bearer ", entity == null ? null : entity.getValue())).build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return chain.proceed(addAuthorizationHeader(chain.request(), this.accessToken));
    }
}
