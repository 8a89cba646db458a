/*
 * Binds the five views of the heart rate and stroke rate line. bind first checks that each id is
 * found under the given view, then looks each one up again to fill the fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the dial's heart rate and stroke rate line (layout partial_extra_data, merged into
 * its parent).
 */
public final class ExtraDataViewBinding {
    public final View heartRateLayout;
    public final View heartRateIcon;
    public final TextView heartRateText;
    public final View strokeRateIcon;
    public final TextView strokeRateText;

    public ExtraDataViewBinding(View heartRateLayout, View heartRateIcon, TextView heartRateText, View strokeRateIcon, TextView strokeRateText) {
        this.heartRateLayout = heartRateLayout;
        this.heartRateIcon = heartRateIcon;
        this.heartRateText = heartRateText;
        this.strokeRateIcon = strokeRateIcon;
        this.strokeRateText = strokeRateText;
    }

    public static ExtraDataViewBinding bind(View view) {
        int[] ids = {R.id.heartRateLayout, R.id.heartRateIcon, R.id.heartRateText, R.id.strokeRateIcon, R.id.strokeRateText};
        // The check runs in the order of the ids array, so the exception names the first missing
        // view. For example, with no heartRateIcon the message gives its resource name, and the
        // ids after it are not checked.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is found a second time here, and the loop above has already thrown if any of
        // them was missing.
        return new ExtraDataViewBinding(
                view.findViewById(R.id.heartRateLayout),
                view.findViewById(R.id.heartRateIcon),
                view.findViewById(R.id.heartRateText),
                view.findViewById(R.id.strokeRateIcon),
                view.findViewById(R.id.strokeRateText));
    }
}
