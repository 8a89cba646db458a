/*
 * Screen that shows a device list built by the injected factory, handing the factory a listener
 * that forwards the list's continue and connection-guide requests to the screen's own
 * DeviceListListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListScene extends BaseScreen {
    public final DeviceListSceneFactory sceneFactory;

    public final DeviceListListener listener;

    public DeviceListScene(DeviceListSceneFactory deviceListSceneFactory, DeviceListListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(deviceListSceneFactory, "deviceListSceneFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.sceneFactory = deviceListSceneFactory;
        this.listener = listener;
    }

    public static final DeviceListListener access$getListener(DeviceListScene scene) {
        return scene.listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener optionSelectListener) {
        // The optionSelectListener argument is not used. The anonymous listener reaches the outer
        // listener through the static accessor.
        return this.sceneFactory.create(new DevicesPresenter.DevicesListener() {
            @Override
            public void onContinueRequested() {
                DeviceListScene.access$getListener(DeviceListScene.this).onContinueRequested();
            }

            @Override
            public void onConnectionGuideRequested() {
                DeviceListScene.access$getListener(DeviceListScene.this).showConnectionGuide();
            }
        });
    }

    public interface DeviceListListener {
        void onContinueRequested();

        void showConnectionGuide();
    }
}
