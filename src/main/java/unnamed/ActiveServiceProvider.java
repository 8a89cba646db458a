/*
 * Turns the connection manager's stream of the currently active ergometer connection into a stream
 * of optional ActiveService snapshots. The lazy initializer switch-maps each active-connection
 * change onto observeService, so the previous connection's inner streams are dropped when a new
 * one arrives. observeService pairs the connection's signal level, starting at Unknown, with its
 * session states and hands each pair to buildService. The pipeline is replayed and
 * reference-counted, so concurrent subscribers of getItemStream share one upstream subscription
 * and a late subscriber gets the latest snapshot at once.
 */
package unnamed;

import pelsanor.connect.SignalStrength;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import arrow.core.Option;
import arrow.core.OptionKt;
import io.reactivex.rxkotlin.Observables;

public final class ActiveServiceProvider implements ItemStreamProvider {
    /**
     * Holds the shared pipeline, built on the first getItemStream call and reused afterwards, so
     * every caller receives the same Observable.
     */
    public final Lazy activeService;
    public final ConnectionManager<? extends ErgometerConnection> connectionManager;

    /**
     * Static accessor through which the combineLatest callback in observeService reaches
     * buildService.
     */
    public static final ActiveService access$createService(ActiveServiceProvider $this, ErgometerConnection ergometerConnection, SignalStrength signalLevel, RowerConnection2.SessionState sessionState) {
        return $this.buildService(ergometerConnection, signalLevel, sessionState);
    }

    public static final ConnectionManager access$getConnectionManager$p(ActiveServiceProvider $this) {
        return $this.connectionManager;
    }

    public static final Observable access$observeConnection(ActiveServiceProvider $this, ErgometerConnection ergometerConnection) {
        return $this.observeService(ergometerConnection);
    }

    public ActiveServiceProvider(ConnectionManager<? extends ErgometerConnection> connectionManager) {
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        this.connectionManager = connectionManager;
        final class ActiveServiceInitializer extends Lambda<Observable<Option<ActiveService>>> implements Function0<Observable<Option<ActiveService>>> {
            public ActiveServiceInitializer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Observable<Option<ActiveService>> invoke() {
                Observable activeConnections = ActiveServiceProvider.access$getConnectionManager$p(ActiveServiceProvider.this).getActiveConnectionObservable();
                // switchMap disposes the inner stream of the previous connection on each new
                // Option, so only the current connection's updates reach subscribers.
                return activeConnections.switchMap(new Function<Option<? extends ErgometerConnection>, ObservableSource<Option<ActiveService>>>() {
                    @Override
                    public final ObservableSource<Option<ActiveService>> apply(Option<? extends ErgometerConnection> connectionOption) {
                        Intrinsics.checkNotNullParameter(connectionOption, "connectionOption");
                        // orNull turns an empty Option into null, which observeService answers
                        // with a single empty Option.
                        return ActiveServiceProvider.access$observeConnection(ActiveServiceProvider.this, (ErgometerConnection) connectionOption.orNull());
                    }
                }).replay(1).refCount();
            }
        }
        // Wrapping the initializer in lazy defers building the pipeline until getItemStream first
        // asks for it.
        this.activeService = LazyKt.lazy(new ActiveServiceInitializer());
    }

    @Override
    public Observable<Option<ActiveService>> getItemStream() {
        Object value = this.activeService.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-activeService>(...)");
        return (Observable) value;
    }

    /**
     * Maps the session state subtype to a connection state: Idle gives Disconnected, Searching
     * gives Connecting, Ready gives Connected, Failed gives ConnectionFailed, and any other
     * subtype throws NoWhenBranchMatchedException. The service slot is always
     * EmptyPerformanceData.
     */
    public final ActiveService buildService(ErgometerConnection connection, SignalStrength signalLevel, RowerConnection2.SessionState sessionState) {
        ValueHolder3 uuid = connection.getDeviceId();
        DeviceService service = EmptyPerformanceData.INSTANCE;
        DeviceName deviceName = connection.getDeviceName();
        ActiveService.ConnectionState connectionState;
        if (sessionState instanceof RowerConnection2.SessionState.Idle) {
            connectionState = ActiveService.ConnectionState.Disconnected;
        } else if (sessionState instanceof RowerConnection2.SessionState.Searching) {
            connectionState = ActiveService.ConnectionState.Connecting;
        } else if (sessionState instanceof RowerConnection2.SessionState.Ready) {
            connectionState = ActiveService.ConnectionState.Connected;
        } else if (sessionState instanceof RowerConnection2.SessionState.Failed) {
            connectionState = ActiveService.ConnectionState.ConnectionFailed;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new ActiveService(uuid, service, deviceName, signalLevel, connectionState);
    }

    public final Observable<Option<ActiveService>> observeService(ErgometerConnection connection) {
        Observable observable2;
        if (connection == null) {
            // With no active connection a single empty Option is emitted, so downstream learns of
            // the absence right away instead of keeping the last snapshot.
            Observable emptyOption = Observable.just(Option.Companion.empty());
            Intrinsics.checkNotNullExpressionValue(emptyOption, "just(Option.empty())");
            observable2 = emptyOption;
        } else {
            Observables observableCombiners = Observables.INSTANCE;
            // combineLatest waits until every source has emitted once; seeding the signal with
            // Unknown lets the first session state yield a snapshot before any signal reading
            // arrives.
            Observable startWith = connection.getSignalLevel().startWith(SignalStrength.Unknown);
            Intrinsics.checkNotNullExpressionValue(startWith, "connection.signalLevel.s…With(SignalStrength.Unknown)");
            Observable combined = Observable.combineLatest(startWith, connection.getConnectionStates(), new BiFunction<SignalStrength, RowerConnection2.SessionState, Option<? extends ActiveService>>() {
                @Override // io.reactivex.functions.BiFunction
                public final Option<ActiveService> apply(SignalStrength t1, RowerConnection2.SessionState t2) {
                    Intrinsics.checkParameterIsNotNull(t1, "t1");
                    Intrinsics.checkParameterIsNotNull(t2, "t2");
                    ActiveService it = ActiveServiceProvider.access$createService(ActiveServiceProvider.this, connection, t1, t2);
                    return OptionKt.toOption(it);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest…ombineFunction(t1, t2) })");
            observable2 = combined;
        }
        return observable2;
    }
}
