package unnamed;

import android.content.Context;

/**
 * Makes the launcher of a scene that another Activity shows (a browser sign-in, the system
 * settings, the store's purchase screen). The activity asks each scene's key whether it is one.
 */
public interface SceneFactory {

    boolean supports(PresenterKey sceneKey);

    ActivityLauncher createScene(ViewPresenter<?> scene, Context context);
}
