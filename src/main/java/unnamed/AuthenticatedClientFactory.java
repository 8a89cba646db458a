/*
 * Builds copies of an OkHttp client with an authentication interceptor placed first in their
 * interceptor chain. The constructor stores the token store and the fetcher and wraps two
 * initializers in Kotlin lazy holders, so nothing is built until first use. addAuthInterceptor
 * reads the lazily built RefreshingAccessTokenProvider, made from the token store, the fetcher and
 * a default TokenExpiration. That one cached provider is shared by every client this factory
 * returns. The $default variant supplies a fresh Dispatcher when its mask selects the default.
 */
package unnamed;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Constructs instances of the web service client with authentication interceptors.
 */
public final class AuthenticatedClientFactory {
    public final AuthTokenStore authTokenRepository;
    public final Fetcher refreshAuthTokenService;
    public final Lazy<RefreshingAccessTokenProvider> authInterceptor;
    public final Lazy<Object> refreshTokenSource;

    public AuthenticatedClientFactory(
        final AuthTokenStore authTokenRepository,
        final Fetcher refreshAuthTokenService
    ) {
        Intrinsics.checkParameterIsNotNull(authTokenRepository, "authTokenRepository");
        Intrinsics.checkParameterIsNotNull(refreshAuthTokenService, "refreshAuthTokenService");
        this.authTokenRepository = authTokenRepository;
        this.refreshAuthTokenService = refreshAuthTokenService;
        // LazyKt.lazy defaults to a synchronized lazy, so concurrent first calls still construct
        // only one provider.
        this.authInterceptor = LazyKt.lazy(
            new AuthInterceptorInitializer()
        );
        // Its initializer returns a new plain Object, created only when getValue is called on this
        // holder.
        this.refreshTokenSource = LazyKt.lazy(
            new RefreshTokenSourceInitializer(this)
        );
    }

    /**
     * Static accessors that AuthInterceptorInitializer uses to reach the enclosing factory's
     * fields.
     */
    public static final AuthTokenStore access$getAuthTokenRepository$p(AuthenticatedClientFactory $this) {
        return $this.authTokenRepository;
    }

    public static final Fetcher access$getRefreshAuthTokenService$p(AuthenticatedClientFactory $this) {
        return $this.refreshAuthTokenService;
    }

    /**
     * Inner (non-static) class, so AuthenticatedClientFactory.this is the factory that created it.
     */
    class AuthInterceptorInitializer extends Lambda<RefreshingAccessTokenProvider> implements Function0<RefreshingAccessTokenProvider> {

        AuthInterceptorInitializer() {
            // The arity 0 matches Function0: invoke takes no arguments.
            super(0);
        }

        @Override
        public final RefreshingAccessTokenProvider invoke() {
            return new RefreshingAccessTokenProvider(
                AuthenticatedClientFactory.access$getAuthTokenRepository$p(AuthenticatedClientFactory.this),
                AuthenticatedClientFactory.access$getRefreshAuthTokenService$p(AuthenticatedClientFactory.this),
                TokenExpiration.Companion.createDefault());
        }
    }

    class RefreshTokenSourceInitializer extends Lambda<Object> implements Function0<Object> {

        RefreshTokenSourceInitializer(AuthenticatedClientFactory factory) {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Object() {
            };
        }
    }

    // Bit 1 of the mask selects a new default dispatcher.
    public static OkHttpClient addAuthInterceptor$default(
        AuthenticatedClientFactory authenticatedClientFactory,
        OkHttpClient okHttpClient,
        Dispatcher dispatcher,
        int index, Object dummy
    ) {
        // With mask 2, a new Dispatcher replaces the one passed in. With mask 0, the passed
        // dispatcher is kept. Other mask bits have no effect.
        return authenticatedClientFactory.addAuthInterceptor(
            okHttpClient,
            (index & 2) != 0 ? new Dispatcher() : dispatcher);
    }

    public final OkHttpClient addAuthInterceptor(
        OkHttpClient okHttpClient,
        Dispatcher dispatcher
    ) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "client");
        Intrinsics.checkParameterIsNotNull(dispatcher, "dispatcher");
        // newBuilder starts from the given client's settings, so the client passed in is left
        // unchanged and a new one is returned.
        OkHttpClient.Builder builder = okHttpClient.newBuilder().dispatcher(dispatcher);
        // Index 0 makes the auth interceptor run before any interceptor already configured on the
        // client.
        builder.interceptors().add(0, new AuthTokenInterceptor(getAuthInterceptor()));
        return builder.build();
    }

    /**
     * The first call runs AuthInterceptorInitializer; later calls return the same cached provider.
     */
    public final RefreshingAccessTokenProvider getAuthInterceptor() {
        return this.authInterceptor.getValue();
    }
}
