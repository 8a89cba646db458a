/*
 * Builds a device connect presenter for one device. Its recording state comes from an anonymous
 * source whose stateFlow calls connect on the devices interactor for that device and maps the
 * single result to a recording state. Each resolve call creates a fresh state source bound to its
 * own device, and the caller's listener goes straight to the presenter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Single;

public final class DevicePresenterFactory implements ResolverFactory {

	public final DevicesInteractor devicesInteractor;

	public DevicePresenterFactory(DevicesInteractor devicesInteractor) {
		Intrinsics.checkNotNullParameter(devicesInteractor, "devicesInteractor");
		this.devicesInteractor = devicesInteractor;
	}

	@Override
	public DeviceConnectPresenter resolve(DeviceInfo deviceInfo, DeviceConnectPresenter.Listener listener) {
		Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
		Intrinsics.checkNotNullParameter(listener, "listener");
		return new DeviceConnectPresenter(new RecordingState() {

			// Maps a connection result to a recording state. Pending gives the shared Idle state,
			// and Rejected gives Failed carrying the rejection reason. Any other subtype throws
			// NoWhenBranchMatchedException, so a new result subtype must be handled here before it
			// can reach this mapping.
			public static final RecordingState.State toState(DevicesInteractor.ConnectionResult it) {
				Intrinsics.checkNotNullParameter(it, "");
				RecordingState.State state;
				if (it instanceof DevicesInteractor.ConnectionResult.Pending) {
					state = RecordingState.State.Idle.INSTANCE;
				} else {
					if (!(it instanceof DevicesInteractor.ConnectionResult.Rejected)) {
						throw new NoWhenBranchMatchedException();
					}
					state = new RecordingState.State.Failed(
							((DevicesInteractor.ConnectionResult.Rejected) it).getReason());
				}
				return state;
			}

			@Override
			public Single<RecordingState.State> stateFlow() {
				// Every call to stateFlow calls connect again, so each caller gets its own
				// connection single rather than a shared one.
				Single single = DevicePresenterFactory.getDevicesInteractor(DevicePresenterFactory.this)
						.connect(deviceInfo).map(result -> toState(result));
				Intrinsics.checkNotNullExpressionValue(single, "devicesInteractor.connec\u2026                        }");
				return single;
			}
		}, listener);
	}

	/**
	 * Static accessor through which the anonymous state source reaches the factory's interactor
	 * field.
	 */
	public static final DevicesInteractor getDevicesInteractor(DevicePresenterFactory x) {
		return x.devicesInteractor;
	}
}
