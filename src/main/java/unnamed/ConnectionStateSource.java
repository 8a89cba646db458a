/*
 * Turns the stream of the active connection into a stream of connected flags. Each Option emitted
 * switches to that connection's session states, mapped to whether each state is Ready. An empty
 * Option gives a single false instead. switchMap drops the previous connection's stream, and
 * distinctUntilChanged removes repeated values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import arrow.core.Option;

public final class ConnectionStateSource implements DeviceStatusProvider {
    public final ConnectionManager<?> connectionManager;

    public ConnectionStateSource(ConnectionManager<?> connectionManager) {
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        this.connectionManager = connectionManager;
    }

    @Override
    public Observable<Boolean> getConnectedState() {
        // Switching means that states from a connection that is no longer active stop reaching
        // subscribers.
        Observable<Boolean> distinctUntilChanged = this.connectionManager.getActiveConnectionObservable().switchMap(option -> ConnectionStateSource.toConnectionStatus(this, option)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "connectionManager\n      …  .distinctUntilChanged()");
        return distinctUntilChanged;
    }

    public static ObservableSource toConnectionStatus(ConnectionStateSource this$0, Option it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // orNull yields null for an empty Option, which observeConnected turns into false.
        return this$0.observeConnected((RowerConnection2) it.orNull());
    }

    public final Observable<Boolean> observeConnected(RowerConnection2 connection) {
        Observable<Boolean> observable2;
        if (connection == null) {
            observable2 = Observable.just(false);
            String str = "just(false)";
            Intrinsics.checkNotNullExpressionValue(observable2, str);
        } else {
            String str = "connection.connectionSta…State.Connected\n        }";
            observable2 = connection.getConnectionStates().map(it -> isConnectedState(it));
            Intrinsics.checkNotNullExpressionValue(observable2, str);
        }

        return observable2;
    }

    public static Boolean isConnectedState(RowerConnection2.SessionState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Ready singleton counts as connected, so every other session state maps to
        // false.
        return Intrinsics.areEqual(it, RowerConnection2.SessionState.Ready.INSTANCE);
    }
}
