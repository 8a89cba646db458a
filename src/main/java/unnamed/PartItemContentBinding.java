/*
 * Holds the title and value texts of a part row's content, with the content view itself as their
 * container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The views of layout part_item_content, included in part_item as content.
 */
public final class PartItemContentBinding {
    public final ViewGroup container;
    public final TextView titleText;
    public final TextView valueText;

    public PartItemContentBinding(ViewGroup container, TextView titleText, TextView valueText) {
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static PartItemContentBinding bind(View view) {
        // container is not checked here because it is the view passed in, not a child of it.
        int[] ids = {R.id.titleText, R.id.valueText};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The cast means bind needs a ViewGroup root; the two texts are looked up beneath it.
        return new PartItemContentBinding((ViewGroup) view, view.findViewById(R.id.titleText), view.findViewById(R.id.valueText));
    }
}
