package unnamed;

import com.squareup.sqldelight.Query;

public interface CountObservable extends if7 {
    /**
     * Count for a single user, as Long values.
     */
    Query<Long> observeCount(UserId userId);
}
