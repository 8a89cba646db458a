/*
 * Shows the QR login screen. It builds a scene from the factory and hands it an adapter. The
 * adapter forwards login and back events to the listener. On refresh it swaps the current scene
 * for a newly created one.
 */
package unnamed;

public final class LoginWithQrPresenter extends BaseScreen {
  public final LoginWithQrSceneFactory loginWithQrSceneFactory;
  public final LoginWithQrListener listener;

  public LoginWithQrPresenter(LoginWithQrSceneFactory loginWithQrSceneFactory,
      LoginWithQrListener listener) {
    super(null);
    this.loginWithQrSceneFactory = loginWithQrSceneFactory;
    this.listener = listener;
  }

  @Override
  public ViewPresenter<? extends SceneState> createScene(OptionSelectListener optionSelectListener) {
    // The option listener is ignored. Each call builds a new adapter and a new scene.
    return loginWithQrSceneFactory.create(new LoginWithQrPresenter.SceneListenerAdapter());
  }

  public interface LoginWithQrListener {
    void onLoggedIn(UserProfile user);

    void onCancel();
  }

  public final class SceneListenerAdapter implements LoginWithQrScene.Listener {
    @Override public void onUserLoggedIn(UserProfile user) {
      listener.onLoggedIn(user);
    }

    @Override public void onBack() {
      listener.onCancel();
    }

    @Override public void onRefresh() {
      // Refreshing rebuilds the whole scene through createScene rather than updating the existing
      // one.
      replaceScene(createScene(null));
    }
  }
}
