/*
 * The scene and its view controller factory are null-checked in the constructor. The transition
 * data is not checked, so it may be null. toString prints the scene and data but leaves out the
 * factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A scene presenter and transition data associated with a navigation destination.
 */
public final class Destination {

  public final ViewPresenter<?> scene;
  public final SceneViewControllerFactory viewControllerFactory;
  public final TransitionData data;

  public Destination(ViewPresenter<?> scene,
              SceneViewControllerFactory viewControllerFactory,
              TransitionData data) {
    Intrinsics.checkNotNullParameter(scene, "scene");
    Intrinsics.checkNotNullParameter(viewControllerFactory, "viewControllerFactory");
    this.scene = scene;
    this.viewControllerFactory = viewControllerFactory;
    this.data = data;
  }

  public final ViewPresenter<?> getScene() {
    return scene;
  }

  public final TransitionData getData() {
    return data;
  }

  public final SceneViewControllerFactory getViewControllerFactory() {
    return viewControllerFactory;
  }

  @Override
  public String toString() {
    // A null data value prints as "data=null"; the view controller factory never appears in this
    // string.
    return "Destination(" + scene + ", data=" + data + ")";
  }
}
