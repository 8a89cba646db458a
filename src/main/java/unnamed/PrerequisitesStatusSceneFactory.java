package unnamed;

/** Builds the scene that checks the Bluetooth prerequisites, reporting to the given listener. */
public interface PrerequisitesStatusSceneFactory {
    Screen transform(Screen.ScreenListener listener);
}
