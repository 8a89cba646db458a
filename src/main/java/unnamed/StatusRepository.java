/*
 * RxJava Single queries keyed by Label: the map form yields a Boolean per label, while the
 * per-label calls yield only a Result4 of Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import io.reactivex.Single;

public interface StatusRepository {
    Single<Result4<Map<Label, Boolean>>> getAllStatuses();

    Single<Result4<Unit>> getStatus(Label label);

    Single<Result4<Unit>> getStatusStream(Label label);
}
