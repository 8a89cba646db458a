/*
 * A screen that holds the collaborators for a device-details view and hands them to a new
 * DeviceDetailsPresenter, together with a selection listener supplied at creation time. The
 * navigation options go to BaseScreen, and the four collaborators are checked non-null and stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailsViewModelFactory extends BaseScreen {

    public final DeviceDetailsProvider deviceDetailsProvider;
    public final ConnectionInteractor connectionInteractor;
    public final DeviceRemover deviceRemover;
    public final DeviceDetailsViewModelFactory.Listener listener;

    public DeviceDetailsViewModelFactory(
            DeviceDetailsProvider deviceDetailsProvider,
            ConnectionInteractor connectionInteractor,
            DeviceRemover deviceRemover,
            DeviceDetailsViewModelFactory.Listener listener,
            NavOptions options) {
        super(options);

        Intrinsics.checkNotNullParameter(deviceDetailsProvider, "deviceDetailsProvider");
        Intrinsics.checkNotNullParameter(connectionInteractor, "connectionInteractor");
        Intrinsics.checkNotNullParameter(deviceRemover, "deviceRemover");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.deviceDetailsProvider = deviceDetailsProvider;
        this.connectionInteractor = connectionInteractor;
        this.deviceRemover = deviceRemover;
        this.listener = listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener selectListener) {
        // A fresh presenter is built on each call, sharing the stored collaborators; only
        // selectListener differs between presenters.
        return new DeviceDetailsPresenter(deviceDetailsProvider, connectionInteractor, deviceRemover, listener, selectListener);
    }

    /**
     * Adds nothing to DeviceDetailsListener; callers implement this type so the constructor
     * accepts it.
     */
    public interface Listener extends DeviceDetailsPresenter.DeviceDetailsListener {
    }
}
