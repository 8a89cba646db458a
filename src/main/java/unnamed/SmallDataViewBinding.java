/*
 * Binds the primary text, the secondary text and the animation view of a small data view, and
 * throws when any of them is missing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of a small data view (layout view_small_data, merged into the SmallDataView itself).
 */
public final class SmallDataViewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LottieAnimationView animationView;

    public SmallDataViewBinding(TextView primaryText, TextView secondaryText, LottieAnimationView animationView) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.animationView = animationView;
    }

    /**
     * Every id is checked before any view is taken, so the exception names the first missing one
     * in the order primary, secondary, animation. The views are then looked up a second time for
     * the constructor.
     */
    public static SmallDataViewBinding bind(View view) {
        int[] ids = {R.id.primaryText, R.id.secondaryText, R.id.animationView};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new SmallDataViewBinding(
                view.findViewById(R.id.primaryText),
                view.findViewById(R.id.secondaryText),
                view.findViewById(R.id.animationView));
    }
}
