/*
 * View binding that holds the reset-filter button of an inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

/** The timeline when no workout matches the filter. */
public final class EmptyFilterTimelineBinding {

    public final Button resetFilterButton;

    private EmptyFilterTimelineBinding(View rootView) {
        this.resetFilterButton = rootView.findViewById(R.id.resetFilterButton);
    }

    /**
     * The required id is checked before construction, so a missing view fails at bind with its
     * resource name instead of leaving a null field.
     */
    public static EmptyFilterTimelineBinding bind(View rootView) {
        int[] ids = {R.id.resetFilterButton};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new EmptyFilterTimelineBinding(rootView);
    }
}
