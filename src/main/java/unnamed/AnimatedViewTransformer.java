/*
 * A Defaults subclass that adds an onAnimate hook taking a float value and a view.
 */
package unnamed;

import android.view.View;

public class AnimatedViewTransformer extends Defaults {

    public void onAnimate(float value, View view) {
        throw null;
    }
}
