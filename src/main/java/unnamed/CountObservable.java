/*
 * Transacter that also exposes a Long-valued query observed per user id.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CountObservable extends Transacter {
    Query<Long> observeCount(UserId userId);
}
