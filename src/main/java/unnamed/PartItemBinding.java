/*
 * Holds the time line, icon and nested content of one part row. bind checks the whole layout
 * before building anything.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of layout part_item.
 */
public final class PartItemBinding {
    public final View timeLine;
    public final ImageView icon;
    public final PartItemContentBinding content;

    public PartItemBinding(View timeLine, ImageView icon, PartItemContentBinding content) {
        this.timeLine = timeLine;
        this.icon = icon;
        this.content = content;
    }

    /**
     * All three ids are checked before any view is taken, so the exception names the first one
     * missing, in the order timeLine, icon, content.
     */
    public static PartItemBinding bind(View view) {
        int[] ids = {R.id.timeLine, R.id.icon, R.id.content};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The content view is bound on its own, which checks that view's title and value texts in
        // turn.
        return new PartItemBinding(
                view.findViewById(R.id.timeLine),
                view.findViewById(R.id.icon),
                PartItemContentBinding.bind(view.findViewById(R.id.content)));
    }
}
