/*
 * View binding for a layout whose root is an IntervalBlockExtraRestView: bind looks up three
 * required TextView children by ID and keeps references to two of them.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.IntervalBlockExtraRestView;

public final class IntervalBlockExtraRestBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    public IntervalBlockExtraRestBinding(IntervalBlockExtraRestView rootView, TextView primaryText, TextView secondaryText, TextView extraRestText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Checks the children in a fixed order, and missingId always holds the ID of the last lookup
     * tried, so the thrown NullPointerException names the view that was absent. For example, if
     * the first view is found and the second is not, missingId is R.id.r0 when the throw is
     * reached.
     */
    public static IntervalBlockExtraRestBinding bind(View rootView) {
        int missingId = R.id.c;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (primaryText != null) {
            missingId = R.id.r0;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (secondaryText != null) {
                missingId = R.id.t0;
                TextView extraRestText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (extraRestText != null) {
                    // The root cast throws ClassCastException if bind is given any other view
                    // type.
                    return new IntervalBlockExtraRestBinding((IntervalBlockExtraRestView) rootView, primaryText, secondaryText, extraRestText);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
