package unnamed;

import kotlin.reflect.KClass;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The step that checks whether an ergometer is connected (DeviceConnectionPresenter over the
 * given status) and tells the listener which way the flow goes on.
 */
public final class ConnectedDeviceCallbacks extends BaseScene {
    public final LoadFlow connection;
    public final ConnectionListener listener;

    public ConnectedDeviceCallbacks(LoadFlow connection, ConnectionListener listener) {
        super(null);
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        return CollectionsKt.listOf(new DeviceConnectionPresenter(connection, new DeviceConnectionPresenter.Listener() {
            @Override
            public void onConnected() {
                listener.onDeviceConnected();
            }

            @Override
            public void onDisconnected() {
                listener.onDeviceNotConnected();
            }
        }));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
        // The check is the only scene of this step.
        throw new IllegalStateException("Not supported".toString());
    }

    public interface ConnectionListener {
        void onDeviceConnected();

        void onDeviceNotConnected();
    }
}
