/*
 * Derives target stroke rates from data field events. Only events whose data type is a stroke rate
 * target pass the filter. Each of these is cast to that type and mapped to a StrokeRate built from
 * its target, and all other events are dropped.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Stream of rate events.
 */
public final class StrokeRateStream implements TargetStrokeRateSource {
    @NotNull public final DataFieldEventMapper eventsProvider;
    
    public StrokeRateStream(@NotNull DataFieldEventMapper eventsProvider) {
        Intrinsics.checkNotNullParameter(eventsProvider, "eventsProvider");
        this.eventsProvider = eventsProvider;
    }
    
    @NotNull
    @Override
    public Observable<? extends StrokeRate> observe() {
        Observable<StrokeRate> observable = eventsProvider
                .observeDataFieldEvents()
                .filter(it -> it.getDataType() instanceof DataFieldEventMapper.DataFieldEvent.DataType.StrokeRateTarget)
                    .map(it -> (DataFieldEventMapper.DataFieldEvent.DataType.StrokeRateTarget) it.getDataType())
                        .map(it -> new StrokeRate(it.getTarget()));
        Intrinsics.checkNotNullExpressionValue(observable, "eventsProvider.dataField\u2026{ StrokeRate(it.target) }");

        return observable;
    }
}
