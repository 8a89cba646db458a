package unnamed;

/** Builds the scene that asks to switch Bluetooth on, reporting to the given listener. */
public interface EnableBluetoothSceneFactory {
    EnableBluetoothScene resolve(EnableBluetoothScene.Listener listener);
}
