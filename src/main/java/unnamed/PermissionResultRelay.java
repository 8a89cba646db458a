package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

/**
 * Turns Activity-style permission callbacks into a stream of RequestPermissionResult events.
 */
public final class PermissionResultRelay implements ResultSource {
    public final PublishSubject<RequestPermissionResult> subject;

    public PermissionResultRelay() {
        PublishSubject<RequestPermissionResult> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<RequestPermissionResult>()");
        this.subject = create;
    }

    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Pairs each permission with the grant result at the same index. Empty arrays emit
        // nothing.
        Iterator it = ArrayOperations.zip(permissions, PrimitiveArrays.toList(grantResults)).iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            // Emits one event per permission, in array order.
            this.subject.onNext(new RequestPermissionResult((String) pair.component1(), ((Number) pair.component2()).intValue()));
        }
    }

    @Override
    public Observable<RequestPermissionResult> observeState() {
        return this.subject;
    }
}
