/*
 * Static helper that passes an auto-cancel flag to an ObjectAnimator.
 */
package unnamed;

import android.animation.ObjectAnimator;

public class AnimatorUtils {
  public static void setAutoCancel(ObjectAnimator objectAnimator, boolean cancel) {
    objectAnimator.setAutoCancel(cancel);
  }
}
