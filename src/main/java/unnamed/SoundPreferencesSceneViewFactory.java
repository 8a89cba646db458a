/*
 * Supplies the view for the sound preferences scene. matches accepts a presenter only when its key
 * equals SoundPreferencesPresenter.Companion.createKey(), compared null-safely. createHolder
 * inflates R.layout.sceneLayout into parent and wraps it in a SceneViewHolder.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPreferencesSceneViewFactory implements SceneViewControllerFactory {
   public static final SoundPreferencesSceneViewFactory INSTANCE = new SoundPreferencesSceneViewFactory();

   @Override
   public ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(scene, "scene");
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new SceneViewHolder(ViewInflaterKt.inflateView(parent, R.layout.sceneLayout, false));
   }

   @Override
   public boolean matches(ViewPresenter<?> scene) {
      Intrinsics.checkNotNullParameter(scene, "scene");
      return Intrinsics.areEqual(scene.getKey(), SoundPreferencesPresenter.Companion.createKey());
   }
   
}
