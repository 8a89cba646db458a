/*
 * Persists one user's auth token through a repository, keyed by the user id given at construction.
 * load and save each rebuild the token field by field into new AccessToken, RefreshToken and
 * AuthToken objects rather than handing the same instance through. save also fills in a missing
 * expiry. Each coroutine-style method does its repository call directly and returns its result
 * without suspending.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuthSessionStore implements AuthTokenStore {

    public final UserId userId;
    public final AuthTokenRepository authTokenRepository;

    public AuthSessionStore(UserId userId, AuthTokenRepository authTokenRepository) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(authTokenRepository, "authTokenRepository");
        this.userId = userId;
        this.authTokenRepository = authTokenRepository;
    }

    @Override
    public Object clear(Continuation<? super Unit> $completion) {
        authTokenRepository.clear(userId);
        return Unit.INSTANCE;
    }

    @Override
    public Object load(Continuation<? super AuthToken> $completion) {
        // Returns null when the repository has nothing for this user. A stored token without a
        // refresh token yields an AuthToken whose refresh token is null.
        var authToken = authTokenRepository.load(userId);
        AuthToken out = null;
        if (authToken != null) {
            var sessionEntity = new AccessToken(authToken.getAccessToken().getValue());
            var identifier = authToken.getRefreshToken();
            var userIdentifier = identifier == null ? null : identifier.getValue();
            Long expire = authToken.getExpiresAt();
            out = new AuthToken(sessionEntity, userIdentifier == null ? null : new RefreshToken(userIdentifier), expire);
        }
        return out;
    }

    @Override
    public Object save(AuthToken sessionState, Continuation<? super Unit> $completion) {
        authTokenRepository.save(userId, new AuthToken(
                new AccessToken(sessionState.getAccessToken().getValue()),
                sessionState.getRefreshToken() == null ? null : new RefreshToken(sessionState.getRefreshToken().getValue()),
                sessionState.getExpiresAt() == null ? System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1) : sessionState.getExpiresAt())
        );
        return Unit.INSTANCE;
    }
}
