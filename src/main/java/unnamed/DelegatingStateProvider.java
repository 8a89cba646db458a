/*
 * Wraps another StateProvider and exposes a stream of TimeOffset values that is built on the first
 * stateStream call. The delegate's stream is folded with scan, so each emission is the best offset
 * seen so far. A lower delay replaces the current best, an equal delay merges the two by weight,
 * and a higher delay leaves the best unchanged. distinctUntilChanged then drops emissions whose
 * delay and offset match the previous one. The Observable is created once through the Lazy and
 * returned again on every later call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class DelegatingStateProvider implements StateProvider {
    public final Lazy serverTimes$delegate;
    public final StateProvider delegate;

    public DelegatingStateProvider(StateProvider delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        // Keeps the offset with the lowest delay, averaging offsets of equal delay by weight
        final class ServerTimesInitializer extends Lambda<Observable<TimeOffset>>
                implements Function0<Observable<TimeOffset>> {
            public ServerTimesInitializer() {
                super(0);
            }

            public static final TimeOffset invoke$lambda$0(TimeOffset bestOffset, TimeOffset modelOffset) {
                Intrinsics.checkNotNullParameter(bestOffset, "bestOffset");
                Intrinsics.checkNotNullParameter(modelOffset, "newOffset");
                if (bestOffset.getDelay() > modelOffset.getDelay()) {
                    return modelOffset;
                } else if (bestOffset.getDelay() == modelOffset.getDelay()) {
                    // Weighted mean of both offsets, keeping the delay and summing the weights;
                    // for offsets 10 and 30 with weights 1 and 1, the result has offset 20 and
                    // weight 2.
                    bestOffset = new TimeOffset((bestOffset.getOffset() * bestOffset.getWeight()
                            + modelOffset.getOffset() * modelOffset.getWeight())
                            / (bestOffset.getWeight() + modelOffset.getWeight()),
                            bestOffset.getDelay(),
                            bestOffset.getWeight() + modelOffset.getWeight());
                    return bestOffset;
                }
                // A new offset with a higher delay is dropped, and the accumulated best is emitted
                // again.
                return bestOffset;
            }

            public static final boolean invoke$lambda$1(TimeOffset previous, TimeOffset current) {
                Intrinsics.checkNotNullParameter(previous,
                        "");
                Intrinsics.checkNotNullParameter(current,
                        "");
                // Weight is not compared, so a merge that only raises the weight is not re-emitted
                // downstream, although scan still carries the larger weight into later merges.
                return previous.getDelay() == current.getDelay() &&
                        previous.getOffset() == current.getOffset();
            }

            @Override
            public final Observable<TimeOffset> invoke() {
                return get_serverTimes$StateProvider(DelegatingStateProvider.this).stateStream()
                        .scan((best, next) -> invoke$lambda$0(best, next))
                        .distinctUntilChanged((previous, current) -> invoke$lambda$1(previous, current));
            }
        }
        this.serverTimes$delegate = LazyKt.lazy(new ServerTimesInitializer());
    }

    /**
     * Static accessor that lets the initializer class reach the wrapped provider.
     */
    public static final StateProvider get_serverTimes$StateProvider(DelegatingStateProvider $this) {
        return $this.delegate;
    }

    @Override
    public Observable<TimeOffset> stateStream() {
        // The first call runs ServerTimesInitializer; later calls get the same Observable
        // instance, so every subscriber shares one scan pipeline definition.
        Object value = serverTimes$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-serverTimes>(...)");
        return (Observable<TimeOffset>) value;
    }
}
