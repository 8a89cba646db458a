/*
 * Singleton function that converts an account response and its token into a UserProfile paired
 * with the same token.
 */
package unnamed;

import pelsanor.connect.web.useraccount.UserAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class UserAccountResponseMapper extends Lambda implements Function1 {
    public static final UserAccountResponseMapper INSTANCE = new UserAccountResponseMapper();

    public UserAccountResponseMapper() {
        super(1);
    }

    public final Pair<UserProfile, AuthToken> invoke(Pair<UserAccountResponse, AuthToken> it) {
        Intrinsics.checkNotNullParameter(it, "$dstr$response$authToken");
        final UserAccountResponse response = it.component1();
        final AuthToken authToken = it.component2();
        // The id becomes a UserId through String.valueOf, so an id of 42 becomes "42". The Strava
        // access token itself is not kept, only whether it is non-null.
        UserProfile profile = new UserProfile(
                new UserId(String.valueOf(response.getId())),
                response.getEmail(),
                response.getNickName(),
                response.getFirstName(),
                response.getLastName(),
                response.getAvatarUrl(),
                response.getStravaAccessToken() != null,
                response.getDeletionAt()
        );
        return TuplesKt.to(profile, authToken);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; a non-Pair argument throws ClassCastException.
        return invoke((Pair) o);
    }
}
