/*
 * Turns one users cursor row into a result. It reads columns 0 to 7 by index, decodes id, email
 * address and deletion time through the database's column adapters, and passes the eight values to
 * the Function8 mapper it was built with. selectUser pairs it with a GetUserQuery whose SQL is
 * SELECT * on users, so these indexes follow the table's column order. The mapper's result is
 * returned unchanged, which is how one class serves any result type.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;

public final class UserRowMapper extends Lambda implements Function1 {
    public final Function8 mapper;
    public final UsersQueriesImpl queries;

    public UserRowMapper(Function8 mapper, UsersQueriesImpl queries) {
        super(1);
        this.mapper = mapper;
        this.queries = queries;
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function8 function8 = this.mapper;
        // Each adapter is fetched through the queries object for every row rather than cached.
        ColumnAdapter<UserId, String> idAdapter = UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getIdAdapter();
        String idValue = cursor.getString(0);
        Intrinsics.checkNotNull(idValue);
        UserId id = idAdapter.decode(idValue);
        ColumnAdapter<EmailAddress, String> emailAdapter = UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getEmailAddressAdapter();
        String emailValue = cursor.getString(1);
        Intrinsics.checkNotNull(emailValue);
        EmailAddress emailAddress = emailAdapter.decode(emailValue);
        String nickname = cursor.getString(2);
        Intrinsics.checkNotNull(nickname);
        String firstName = cursor.getString(3);
        Intrinsics.checkNotNull(firstName);
        String lastName = cursor.getString(4);
        Intrinsics.checkNotNull(lastName);
        // avatar_url is read without a null check, matching the nullable avatarUrl that insert and
        // update accept.
        String avatarUrl = cursor.getString(5);
        Long connectedValue = cursor.getLong(6);
        Intrinsics.checkNotNull(connectedValue);
        // insert and update store this flag as 1 or 0. Any stored value other than 1, such as 0 or
        // 2, becomes false.
        boolean connected = true;
        if (connectedValue.longValue() != 1) {
            connected = false;
        }
        String deletionValue = cursor.getString(7);
        // A null deletion column stays null instead of going through the adapter. A non-null
        // string is decoded to a ZonedDateTime.
        return function8.invoke(id, emailAddress, nickname, firstName, lastName, avatarUrl, Boolean.valueOf(connected), deletionValue != null ? (ZonedDateTime) UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getDeletionScheduledAtAdapter().decode(deletionValue) : null);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }
}
