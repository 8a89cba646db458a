/*
 * Gives typed access to the subtitle and the manual-workout button of an inflated header view,
 * after checking that both exist.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The top of the timeline: which workouts it shows, and adding a workout by hand. */
public final class TopHeaderBinding {

    public final TextView subtitle;
    public final Button createManualWorkoutButton;

    /**
     * Private, so every instance comes from bind and its checks.
     */
    private TopHeaderBinding(View rootView) {
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.createManualWorkoutButton = rootView.findViewById(R.id.createManualWorkoutButton);
    }

    public static TopHeaderBinding bind(View rootView) {
        int[] ids = {R.id.subtitle, R.id.createManualWorkoutButton};
        // Each id is checked in array order before construction, so the first missing view is
        // named in the error.
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new TopHeaderBinding(rootView);
    }
}
