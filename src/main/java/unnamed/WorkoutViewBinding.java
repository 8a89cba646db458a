/*
 * Binds a workout layout whose root is a FrameLayout. bind looks up the required child views by id
 * and builds the binding, and fails at the first view that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class WorkoutViewBinding {
    public final FrameLayout container;
    public final TextView pickLeftTextView;
    public final TextView pickRightTextView;
    public final TextView centerTextView;
    public final View divider;
    public final TextView bottomTextView;

    /** The slider under the selected period; the divider view is it. */
    public final View sliderIV;

    /**
     * bind passes the same FrameLayout as both rootView and container, and only container is
     * stored.
     */
    public WorkoutViewBinding(
            FrameLayout rootView,
            TextView pickLeftTextView,
            TextView pickRightTextView,
            FrameLayout container,
            View divider,
            TextView centerTextView,
            TextView bottomTextView
    ) {
        this.pickLeftTextView = pickLeftTextView;
        this.pickRightTextView = pickRightTextView;
        this.container = container;
        this.divider = divider;
        this.centerTextView = centerTextView;
        this.bottomTextView = bottomTextView;
        this.sliderIV = divider;
    }

    /**
     * Lookups run in a fixed order, and id is reassigned before each one. When a lookup returns
     * null, id still names that view, and the exception reports its resource name. Example: a
     * layout without divider fails with the divider's name even though both pick text views were
     * found.
     */
    public static WorkoutViewBinding bind(View rootView) {
        int id = R.id.pickLeftTextView;
        TextView pickLeftTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (pickLeftTextView != null) {
            id = R.id.pickRightTextView;
            TextView pickRightTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (pickRightTextView != null) {
                // This cast throws ClassCastException when the root is not a FrameLayout. The root
                // itself serves as container, with no lookup.
                FrameLayout container = (FrameLayout) rootView;


                id = R.id.divider;
                View divider = ViewFinder.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.centerTextView;
                    TextView centerTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (centerTextView != null) {
                        id = R.id.bottomTextView;
                        TextView bottomTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (bottomTextView != null) {
                            return new WorkoutViewBinding(container, pickLeftTextView, pickRightTextView, container, divider, centerTextView, bottomTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }
}
