/*
 * View binding for an inflated empty-timeline layout, exposing its two buttons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

/** The timeline when there are no workouts yet: start rowing, or add a workout by hand. */
public final class EmptyTimelineBinding {

    public final Button createManualWorkoutButton;
    public final Button startRowingButton;

    private EmptyTimelineBinding(View rootView) {
        // findViewById returns the first view in the tree with that id, so each field holds that
        // first match.
        this.createManualWorkoutButton = rootView.findViewById(R.id.createManualWorkoutButton);
        this.startRowingButton = rootView.findViewById(R.id.startRowingButton);
    }

    /**
     * The ids are checked in list order. The first missing one throws with its resource name, and
     * no binding is created.
     */
    public static EmptyTimelineBinding bind(View rootView) {
        int[] ids = {R.id.createManualWorkoutButton, R.id.startRowingButton};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new EmptyTimelineBinding(rootView);
    }
}
