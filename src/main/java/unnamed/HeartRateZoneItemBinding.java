/*
 * bind first checks that each required id is present under the root, then looks each view up again
 * to fill the immutable fields. The constructor is private, so bind is the only way to build one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** The children of one heart-rate zone row (layout heart_rate_zone_item). */
public final class HeartRateZoneItemBinding {

    public final TextView titleView;
    public final View barView;
    public final TextView durationView;

    private HeartRateZoneItemBinding(TextView titleView, View barView, TextView durationView) {
        this.titleView = titleView;
        this.barView = barView;
        this.durationView = durationView;
    }

    public static HeartRateZoneItemBinding bind(View rootView) {
        int[] ids = {R.id.titleView, R.id.barView, R.id.durationView};
        // A missing child throws a NullPointerException with the resource name of the first absent
        // id, in the array's order, so a layout that lacks one of these views fails at bind time.
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new HeartRateZoneItemBinding(rootView.findViewById(R.id.titleView), rootView.findViewById(R.id.barView),
                rootView.findViewById(R.id.durationView));
    }
}
