/*
 * Transactional store of user ids with add, remove and a count query.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

public interface UserSyncStore extends Transacter {
    Query<Long> count();

    void addUserId(UserId userId);

    void removeUserId(UserId userId);
}
