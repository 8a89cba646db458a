package unnamed;

public final class AuthorizationInterceptor implements Interceptor3 {
    /**
     * getToken is called on every request, not stored in the interceptor.
     */
    public final Entity accessToken;

    public AuthorizationInterceptor(Entity accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    public final Request addAuthorizationHeader(Request request, Entity entity) {
        // header() replaces any Authorization header already present instead of adding a second
        // one. intercept always passes the non-null field.
        return request.newBuilder().header("Authorization", Intrinsics.stringPlus("Bearer ", entity == null ? null : entity.getToken())).build();
    }

    @Override
    public Response intercept(Interceptor3.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return chain.proceed(addAuthorizationHeader(chain.request(), this.accessToken));
    }
}
