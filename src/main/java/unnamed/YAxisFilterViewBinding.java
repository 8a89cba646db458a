/*
 * Holds the four views of the y-axis filter: its container, the slider and the distance and time
 * labels. Callers get an instance only through bind, which checks that each view exists first.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** An interval block graph's y-axis filter: distance or time, with the slider under the selected one. */
public final class YAxisFilterViewBinding {

    public final FrameLayout container;
    public final View sliderIV;
    public final TextView distance;
    public final TextView time;

    private YAxisFilterViewBinding(View rootView) {
        this.container = rootView.findViewById(R.id.container);
        this.sliderIV = rootView.findViewById(R.id.sliderIV);
        this.distance = rootView.findViewById(R.id.distance);
        this.time = rootView.findViewById(R.id.time);
    }

    /**
     * Looks up all four ids before building anything. The first one missing throws with its
     * resource name, so the constructor never stores a null view.
     */
    public static YAxisFilterViewBinding bind(View rootView) {
        int[] ids = {R.id.container, R.id.sliderIV, R.id.distance, R.id.time};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new YAxisFilterViewBinding(rootView);
    }
}
