/*
 * Adapts a Kotlin no-argument callback to an Android animator listener, so the callback runs when
 * the animation it is attached to ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener extends AnimatorListenerAdapter {

  public final Function0<Unit> callback;

  public AnimationEndListener(Function0<Unit> callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    callback.invoke();
  }
}
