/*
 * Looks up the four views of a timeline subheader and keeps them in final fields. bind checks
 * every id first and throws NullPointerException naming the resource of the first missing id, so
 * the constructor runs only when all four views exist.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A day heading in the timeline, with its dot and line. */
public final class SubheaderViewBinding {

    public final View timeLineTop;
    public final ImageView iconView;
    public final View backgroundView;
    public final TextView titleView;

    private SubheaderViewBinding(View rootView) {
        this.timeLineTop = rootView.findViewById(R.id.timeLineTop);
        this.iconView = rootView.findViewById(R.id.iconView);
        this.backgroundView = rootView.findViewById(R.id.backgroundView);
        this.titleView = rootView.findViewById(R.id.titleView);
    }

    public static SubheaderViewBinding bind(View rootView) {
        int[] ids = {R.id.timeLineTop, R.id.iconView, R.id.backgroundView, R.id.titleView};
        // Each view is looked up twice: once for this check and once in the constructor.
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new SubheaderViewBinding(rootView);
    }
}
