/*
 * Each call to onRequestPermissionsResult pairs permission names with grant codes by position and
 * emits one PermissionGrantResult per pair. Results go into a PublishSubject, which observeState
 * exposes directly.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.collections.ArraysKt;

/**
 * Turns Activity-style permission callbacks into a stream of PermissionGrantResult events.
 */
public final class PermissionResultRelay implements ResultSource {
    /**
     * A PublishSubject keeps no history, so results emitted before a subscriber arrives never
     * reach it.
     */
    public final PublishSubject<PermissionGrantResult> subject;

    public PermissionResultRelay() {
        PublishSubject<PermissionGrantResult> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<RequestPermissionResult>()");
        this.subject = create;
    }

    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // zip stops at the shorter array, so three permissions with two grant codes emit only the
        // first two pairs. Empty arrays emit nothing.
        Iterator it = ArraysKt.zip(permissions, ArraysKt.toList(grantResults)).iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            this.subject.onNext(new PermissionGrantResult((String) pair.component1(), ((Number) pair.component2()).intValue()));
        }
    }

    @Override
    public Observable<PermissionGrantResult> observeState() {
        return this.subject;
    }
}
