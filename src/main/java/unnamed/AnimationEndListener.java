package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {

  public final Function0<VoidResult> callback;

  public AnimationEndListener(Function0<VoidResult> callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    callback.invoke();
  }
}
