/*
 * Serves, for each key, a stream of the view data type to use: an override set through
 * setViewDataType if there is one, otherwise one created by the default resolver. A
 * BehaviorSubject seeded with Unit acts as a change signal. Every flow re-resolves its key on each
 * signal and emits only when the result differs from the previous one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class ViewDataProvider implements FlowFactory {
    public final DataKeyResolverContract defaultViewDataTypes;
    public final Map<DataViewKey, DataView2> viewDataTypes;
    public final BehaviorSubject<Unit> changeSubject;

    public static final DataView2 resolveViewDataType(
        ViewDataProvider owner,
        DataViewKey dataKey,
        Unit it
    ) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dataKey, "$dataKey");
        Intrinsics.checkNotNullParameter(it, "it");
        DataView2 resolveViewDataType = owner.viewDataTypes.get(dataKey);
        // For keys without an override, the default resolver's create runs again on every change
        // signal. distinctUntilChanged therefore suppresses repeats only if create returns equal
        // objects.
        return resolveViewDataType != null
            ? resolveViewDataType
            : owner.defaultViewDataTypes.create(dataKey);

    }

    @Override
    public Observable<DataView2> createFlow(DataViewKey dataKey) {
        Intrinsics.checkNotNullParameter(dataKey, "dataKey");
        ViewDataProvider owner = this;
        Observable flow = changeSubject
            .map(it -> resolveViewDataType(owner, dataKey, it))
            .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(flow, "changeSubject\n          …  .distinctUntilChanged()");
        return flow;
    }

    public final void setViewDataType(
        DataViewKey dataViewKey,
        DataView2 viewDataType
    ) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        Intrinsics.checkNotNullParameter(viewDataType, "viewDataType");
        viewDataTypes.put(dataViewKey, viewDataType);
        // The signal follows the put, so each open flow re-reads the map and sees the new entry.
        changeSubject.onNext(Unit.INSTANCE);
    }

    public ViewDataProvider(DataKeyResolverContract defaultViewDataTypes) {
        super();
        Intrinsics.checkNotNullParameter(defaultViewDataTypes, "defaultViewDataTypes");
        this.defaultViewDataTypes = defaultViewDataTypes;
        this.viewDataTypes = new LinkedHashMap<>();
        // Seeding with Unit makes each new flow emit its current value on subscription, without
        // waiting for a change.
        BehaviorSubject relay = BehaviorSubject.createDefault(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(relay,  "createDefault(Unit)");
        changeSubject = relay;
    }
}
