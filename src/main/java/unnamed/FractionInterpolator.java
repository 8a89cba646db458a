package unnamed;

import android.view.animation.Interpolator;

/**
 * Android Interpolator base that adds an abstract computeFraction with no arguments.
 */
public abstract class FractionInterpolator implements Interpolator {

    public abstract float computeFraction();
}
