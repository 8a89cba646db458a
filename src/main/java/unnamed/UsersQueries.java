/*
 * Declares the operations on the users table. Because it extends SQLDelight's Transacter, they can
 * run inside its transactions, and reads return Query objects that can be executed or observed.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.time.ZonedDateTime;

/**
 * Queries on the users table (Users.sq).
 */
public interface UsersQueries extends Transacter {
    void insert(UserId id, EmailAddress emailAddress, String nickname, String firstName, String lastName, String avatarUrl, boolean connectedToStrava, ZonedDateTime deletionScheduledAt);

    void delete(UserId id);

    void deleteAll();

    Query<User> getUser(UserId id);

    Query<Boolean> exists(UserId id);

    /**
     * Unlike insert, the id comes last here, after the new column values, because it selects the
     * row to change.
     */
    void update(EmailAddress emailAddress, String nickname, String firstName, String lastName, String avatarUrl, boolean connectedToStrava, ZonedDateTime deletionScheduledAt, UserId id);

    Query<EmailAddress> selectEmailAddress(UserId id);
}
