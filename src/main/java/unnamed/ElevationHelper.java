/*
 * Gives a view an elevation that follows its drawable state. Enabled, liftable and not lifted
 * animates to 0. Any other enabled state animates to the given elevation. Otherwise it snaps to 0
 * with no animation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public class ElevationHelper {
  public static void applyElevation(View view, float elevation) {
    int duration = view.getResources().getInteger(IntegerResources.elevationAnimDuration);
    int enabled = android.R.attr.enabled;
    int liftable = StateAttributes.stateLiftable;
    // A negated attribute in a state set means that state must be absent.
    int notLifted = -StateAttributes.stateLifted;
    StateListAnimator stateListAnimator = new StateListAnimator();
    // Order matters because the first matching state set wins, so the most specific set comes
    // first. The empty set at the end matches anything, including a disabled view.
    stateListAnimator.addState(new int[] {enabled, liftable, notLifted}, ObjectAnimator
        .ofFloat(view, "elevation", 0)
        .setDuration(duration));
    stateListAnimator.addState(new int[] {enabled}, ObjectAnimator
        .ofFloat(view, "elevation", elevation)
        .setDuration(duration));
    stateListAnimator.addState(new int[0], ObjectAnimator
        .ofFloat(view, "elevation", 0)
        .setDuration(0));
    view.setStateListAnimator(stateListAnimator);
  }
}
