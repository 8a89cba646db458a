/*
 * Backs SubscriptionRepository with ergometer connections: observeItems hands out the device list
 * stream, disconnect and purchase go through connectionInteractor, and observeAvailable comes from
 * ergometerConnectionManager. A purchase opens a connection when subscribed to and resolves to the
 * first Ready or Failed state, giving Pending or Rejected. Availability is a lazily built stream
 * that follows whichever connection is active and reports true only while it is Ready. The two
 * managers have separate roles: one connects and disconnects, the other is only watched for the
 * active connection.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import arrow.core.None;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import arrow.core.Some;

public final class ErgometerConnectionSource implements SubscriptionRepository {
    public final DeviceListProvider deviceListAdapter;
    /**
     * Used for connect and disconnect by address and type; the third field is only observed.
     */
    public final ConnectionManager<? extends ErgometerConnection> connectionInteractor;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;

    /**
     * Builds the availability stream once, when connectedToErgometerState is first read.
     */
    final class ConnectedToErgometer extends Lambda<Observable<Boolean>> implements Function0<Observable<Boolean>> {
        ConnectedToErgometer() {
            super(0);
        }

        @Override
        public final Observable<Boolean> invoke() {
            // switchMap drops the previous connection's states whenever the active connection
            // changes, so only the current one is followed.
            return ErgometerConnectionSource.this.ergometerConnectionManager.getActiveConnectionObservable().switchMap(connectionOption -> {
                Intrinsics.checkNotNullParameter(connectionOption, "connectionOption");
                Observable observable;
                // No active connection is reported as a single false.
                if (connectionOption instanceof None) {
                    observable = Observable.just(Boolean.FALSE);
                } else {
                    // The option is expected to be None or Some; any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (!(connectionOption instanceof Some)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = ((ErgometerConnection) ((Some) connectionOption).getT()).getConnectionStates().map(it -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Ready maps to true; Searching, Failed and Idle map to false; any other
                        // state type throws, so a new state subtype must be added here.
                        boolean z = it instanceof RowerConnection2.SessionState.Ready;
                        boolean z1 = false;
                        if (z) {
                            z1 = true;
                        } else if (!(it instanceof RowerConnection2.SessionState.Searching) && !(it instanceof RowerConnection2.SessionState.Failed) && !(it instanceof RowerConnection2.SessionState.Idle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return z1;
                    });
                }
                return observable;
            });
        }
    }

    /**
     * Lazy, so the availability observable is built on the first observeAvailable call and the
     * same instance is returned every time after.
     */
    public final Lazy connectedToErgometerState = LazyKt.lazy(new ConnectedToErgometer());

    public ErgometerConnectionSource(DeviceListProvider serviceListDeviceListAdapter, ConnectionManager<? extends ErgometerConnection> connectionInteractor, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager) {
        Intrinsics.checkNotNullParameter(serviceListDeviceListAdapter, "serviceListDeviceListAdapter");
        Intrinsics.checkNotNullParameter(connectionInteractor, "connectionInteractor");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        this.deviceListAdapter = serviceListDeviceListAdapter;
        this.connectionInteractor = connectionInteractor;
        this.ergometerConnectionManager = ergometerConnectionManager;
    }

    @Override
    public Observable<List<DeviceListItem>> observeItems() {
        return deviceListAdapter.getDeviceList();
    }

    @Override
    public void disconnect(final DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        // Disconnects by the device's address and type, the same pair purchase uses to connect.
        connectionInteractor.disconnect(deviceInfo.getAddress(), deviceInfo.getType());
    }

    @Override
    public Single<SubscriptionRepositoryResult> purchase(DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        final DeviceInfo deviceInfo2 = deviceInfo;
        // fromCallable defers connect until subscription, and each new subscriber triggers a fresh
        // connect call.
        Single single = Single.fromCallable(() -> {
            return createConnection(deviceInfo2);
        }).flatMap(connection -> mapConnectionToState2(connection));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { connectio\u2026erminated))\n            }");
        return single;
    }

    private RowerConnection2 createConnection(final DeviceInfo deviceInfo) {
        return connectionInteractor.connect(deviceInfo.getAddress(), deviceInfo.getType());
    }

    private SingleSource<SubscriptionRepositoryResult> mapConnectionToState2(RowerConnection2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only Ready and Failed pass, so the map below never sees Searching or Idle.
        return connection.getConnectionStates().filter(connectionState -> {
            Intrinsics.checkNotNullParameter(connectionState, "connectionState");
            return connectionState instanceof RowerConnection2.SessionState.Ready || connectionState instanceof RowerConnection2.SessionState.Failed;
        }).map(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            SubscriptionRepositoryResult result;
            // Ready is matched by equality with its singleton INSTANCE and becomes Pending.
            if (Intrinsics.areEqual(it, RowerConnection2.SessionState.Ready.INSTANCE)) {
                result = SubscriptionRepositoryResult.Pending.INSTANCE;
            } else {
                // The Searching and Idle branches guard the filter above; they throw if the filter
                // is ever loosened.
                if (!(it instanceof RowerConnection2.SessionState.Failed)) {
                    if (it instanceof RowerConnection2.SessionState.Searching) {
                        throw new IllegalStateException("This branch should not happen".toString());
                    }
                    if (!(it instanceof RowerConnection2.SessionState.Idle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    throw new IllegalStateException("This branch should not happen".toString());
                }
                // Failed becomes Rejected carrying the failure's own reason.
                result = new SubscriptionRepositoryResult.Rejected(((RowerConnection2.SessionState.Failed) it).getReason());
            }
            return result;
        }).first(new SubscriptionRepositoryResult.Rejected(ConnectionError.ConnectionTerminated.INSTANCE));
    }

    @Override
    public Observable<Boolean> observeAvailable() {
        // Reading the value triggers the lazy build on the first call.
        Object value = connectedToErgometerState.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-isConnectedToErgometer>(...)");
        return (Observable) value;
    }
}
