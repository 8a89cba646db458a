package unnamed;

import arrow.core.Option;
import io.reactivex.Single;

/**
 * Exposes a Single that emits an optional UserId.
 */
public interface StateSource {
    Single<Option<UserId>> getStates();
}
