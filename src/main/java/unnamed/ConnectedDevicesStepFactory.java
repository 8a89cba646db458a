/*
 * Factory that keeps a connected-devices checker and a coroutine context, and passes both into a
 * new ConnectedDevicesViewModel together with the listener given to create. The constructor
 * arguments and the listener are all checked for null up front.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ConnectedDevicesStepFactory implements ConnectedDevicesViewModelFactory {

    public final SuspendBooleanProvider hasConnectedDevicesChecker;
    public final CoroutineContext coroutineContext;

    public ConnectedDevicesStepFactory(SuspendBooleanProvider hasConnectedDevicesChecker2, CoroutineContext coroutineContext2) {
        Intrinsics.checkNotNullParameter(hasConnectedDevicesChecker2, "hasConnectedDevicesChecker");
        Intrinsics.checkNotNullParameter(coroutineContext2, "coroutineContext");
        this.hasConnectedDevicesChecker = hasConnectedDevicesChecker2;
        this.coroutineContext = coroutineContext2;
    }

    @Override
    public ConnectedDevicesViewModel create(ConnectedDevicesViewModel.ConnectedDevicesListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call yields a distinct view model; only the checker and the context are shared
        // between them.
        return new ConnectedDevicesViewModel(hasConnectedDevicesChecker, listener, coroutineContext);
    }
}
