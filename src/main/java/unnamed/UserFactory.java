/*
 * Builds a User from the eight decoded values of a users row. The shared stateless INSTANCE is the
 * default mapper that getUser hands to selectUser, which calls it through UserRowMapper. invoke
 * casts its untyped arguments and forwards them, in the same order, to createUser.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function8;

public final class UserFactory extends Lambda implements Function8 {
    public static final UserFactory INSTANCE = new UserFactory();

    public UserFactory() {
        super(8);
    }

    /**
     * avatar_url and deletion_scheduled_at are not checked, so either may be null. The other five
     * object arguments throw on null.
     */
    public final User createUser(UserId id_, EmailAddress email_address, String nickname, String first_name, String last_name, String avatar_url, boolean connected_to_strava, ZonedDateTime deletion_scheduled_at) {
        Intrinsics.checkNotNullParameter(id_, "id_");
        Intrinsics.checkNotNullParameter(email_address, "email_address");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(first_name, "first_name");
        Intrinsics.checkNotNullParameter(last_name, "last_name");
        return new User(id_, email_address, nickname, first_name, last_name, avatar_url, connected_to_strava, deletion_scheduled_at);
    }

    @Override
    public Object invoke(Object id, Object emailAddress, Object nickname, Object firstName, Object lastName, Object avatarUrl, Object connectedToStrava, Object deletionScheduledAt) {
        // The Boolean cast is unboxed into createUser's boolean parameter, so a null
        // connectedToStrava would throw a NullPointerException here.
        return createUser((UserId) id, (EmailAddress) emailAddress, (String) nickname, (String) firstName, (String) lastName, (String) avatarUrl, (Boolean) connectedToStrava, (ZonedDateTime) deletionScheduledAt);
    }
}
