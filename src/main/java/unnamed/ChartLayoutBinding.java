/*
 * Binds a ConstraintLayout-rooted view by looking up four required child views by ID and wrapping
 * the root. bind is the only place that checks these children exist. Only root is kept, so the
 * children it finds cannot be reached from the binding afterwards.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ChartLayoutBinding {
    public final ConstraintLayout root;

    /**
     * Accepts the four child views along with the root but stores only the root.
     */
    public ChartLayoutBinding(
            ConstraintLayout root,
            FrameLayout chart,
            Guideline guideline,
            TextView startTime,
            TextView startTimeForDuration) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChartLayoutBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so that after any failed lookup it still names
        // the view that was missing.
        int id;
        missingId:
        {
            id = IdRes.h;
            FrameLayout chart = ViewBindings.findChildViewById(rootView, id);
            if (chart != null) {
                id = IdRes.j;
                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = IdRes.A;
                    TextView startTime = ViewBindings.findChildViewById(rootView, id);
                    if (startTime != null) {
                        id = IdRes.H;
                        TextView startTimeForDuration = ViewBindings.findChildViewById(rootView, id);
                        if (startTimeForDuration != null) {
                            // Reached only when all four lookups succeed; the cast requires the
                            // passed view itself to be a ConstraintLayout.
                            return new ChartLayoutBinding((ConstraintLayout) rootView, chart, guideline,
                                    startTime, startTimeForDuration);
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric ID into its resource name so the message shows which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
