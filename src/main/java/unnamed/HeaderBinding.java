/*
 * Binds a timeline heading's two children after checking that both exist.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** A week, month or year heading in the timeline. */
public final class HeaderBinding {

    public final View timeLineTop;
    public final TextView headerTitle;

    private HeaderBinding(View rootView) {
        this.timeLineTop = rootView.findViewById(R.id.timeLineTop);
        this.headerTitle = rootView.findViewById(R.id.headerTitle);
    }

    public static HeaderBinding bind(View rootView) {
        // Both ids are required. A missing one throws a NullPointerException that names the
        // resource.
        int[] ids = {R.id.timeLineTop, R.id.headerTitle};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new HeaderBinding(rootView);
    }
}
