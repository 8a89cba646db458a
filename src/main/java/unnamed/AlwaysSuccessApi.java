/*
 * Stubs the status repository. Both per-id queries return a Single that emits a success result
 * wrapping Unit at once, after only checking that the id is non-null. The all-statuses query
 * returns a Single that never signals. The class holds no state, so the one INSTANCE serves every
 * caller.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Single;

/**
 * Every per-id query succeeds at once with Unit, whatever the id.
 */
public final class AlwaysSuccessApi implements StatusRepository {

    public static final AlwaysSuccessApi INSTANCE = new AlwaysSuccessApi();

    @Override
    public Single<Result4<Unit>> getStatus(Label id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Single single = Single.just(Result4.Companion.success(Unit.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(single, "just(HttpTry.success(Unit))");
        return single;
    }

    @Override
    public Single<Result4<Unit>> getStatusStream(Label id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Single single = Single.just(Result4.Companion.success(Unit.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(single, "just(HttpTry.success(Unit))");
        return single;
    }

    @Override
    public Single<Result4<Map<Label, Boolean>>> getAllStatuses() {
        // Single.never() emits no value and no error, so a subscriber here stays pending until it
        // disposes.
        Single<Result4<Map<Label, Boolean>>> single = Single.never();
        Intrinsics.checkNotNullExpressionValue(single, "never()");
        return single;
    }

}
