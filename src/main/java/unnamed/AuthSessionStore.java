package unnamed;

import java.util.concurrent.TimeUnit;

public final class AuthSessionStore implements DeviceSession2 {

    public final UserId userId;
    public final AuthTokenRepository authTokenRepository;

    public AuthSessionStore(UserId userId, AuthTokenRepository authTokenRepository) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(authTokenRepository, "authTokenRepository");
        this.userId = userId;
        this.authTokenRepository = authTokenRepository;
    }

    @Override
    public Object connect(Continuation2<? super VoidResult> $completion) {
        authTokenRepository.clear(userId);
        return VoidResult.INSTANCE;
    }

    @Override
    public Object receive(Continuation2<? super SessionState> $completion) {
        var authToken = authTokenRepository.load(userId);
        SessionState out = null;
        if (authToken != null) {
            var sessionEntity = new SessionEntity(authToken.getEntity().getValue());
            var identifier = authToken.getUserIdentifier();
            var userIdentifier = identifier == null ? null : identifier.getValue();
            Long expire = authToken.getExpiresAt();
            out = new SessionState(sessionEntity, userIdentifier == null ? null : new UserIdentifier(userIdentifier), expire);
        }
        return out;
    }

    @Override
    public Object send(SessionState sessionState, Continuation2<? super VoidResult> $completion) {
        authTokenRepository.save(userId, new AuthToken(
                new Entity(sessionState.getSessionEntity().getValue()),
                sessionState.getUserIdentifier() == null ? null : new UserIdentifierRecord(sessionState.getUserIdentifier().getValue()),
                sessionState.getExpiresAt() == null ? System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1) : sessionState.getExpiresAt())
        );
        return VoidResult.INSTANCE;
    }
}
