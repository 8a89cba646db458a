/*
 * Turns the stream of the active ergometer connection into a stream of that connection's battery
 * level, wrapped in Option. Each time the active connection changes, the previous connection's
 * battery stream is dropped and the new one's is followed. With no active connection, a single
 * empty Option is emitted instead.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import arrow.core.None;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import arrow.core.Option;
import arrow.core.Some;

public final class BatteryLevelSource implements BatteryStateProvider {
    @Override
    public Observable<Option<BatteryLevel>> getStateFlow() {
        // switchMap unsubscribes from the previous connection's battery Observable as each new
        // Option arrives, so levels from a replaced connection never get through. Every call
        // builds a new chain and nothing is cached, so each caller subscribes to the manager
        // separately.
        Observable stateFlow = this.ergometerManager.getActiveConnectionObservable().switchMap(it -> batteryLevelOf(it));
        Intrinsics.checkNotNullExpressionValue(stateFlow, "ergometerConnectionManag\u2026          )\n            }");
        return stateFlow;
    }

    /**
     * None gives Observable.just(empty). Some gives the connection's own getBatteryLevel() stream
     * unchanged.
     */
    public static final ObservableSource batteryLevelOf(Option it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Observable j;
        if (it instanceof None) {
            j = Observable.just(Option.Companion.empty());
            Intrinsics.checkNotNullExpressionValue(j, "just(Option.empty<BatteryLevel>())");
        } else {
            // Option has only None and Some, so this throw is reached only for some other subtype.
            if (!(it instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }
            j = ((ErgometerConnection) ((Some) it).getT()).getBatteryLevel();
        }
        return j;
    }

    public final ConnectionManager<? extends ErgometerConnection> ergometerManager;

    public BatteryLevelSource(ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager) {
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        this.ergometerManager = ergometerConnectionManager;
    }
}
