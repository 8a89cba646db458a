/*
 * SQLDelight Transacter contract keyed by UserId: schedule takes tokens and a time, runWith maps
 * them through a callback into a Query.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function3;

public interface ScheduleRepository extends Transacter {
    void schedule(UserId userId, AccessToken accessToken, RefreshToken refreshToken, ZonedDateTime zonedDateTime);

    <T> Query<T> runWith(UserId userId, Function3<? super AccessToken, ? super RefreshToken, ? super ZonedDateTime, ? extends T> callback);

    void cancel(UserId userId);
    Query<UserId> observe();
}
