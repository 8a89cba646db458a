/*
 * Holds the four views of a block header row, found by id under a given root view; bind checks
 * every id before building the binding, so a missing view fails at once instead of leaving a null
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The views of layout block_header.
 */
public final class BlockHeaderBinding {
    public final View badge;
    public final TextView title;
    public final TextView count;
    public final TextView subtitle;

    public BlockHeaderBinding(View badge, TextView title, TextView count, TextView subtitle) {
        this.badge = badge;
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
    }

    public static BlockHeaderBinding bind(View view) {
        int[] ids = {R.id.badge, R.id.title, R.id.count, R.id.subtitle};
        for (int id : ids) {
            // Any missing id throws here, naming the resource, before any field is set.
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new BlockHeaderBinding(
                view.findViewById(R.id.badge),
                view.findViewById(R.id.title),
                view.findViewById(R.id.count),
                view.findViewById(R.id.subtitle));
    }
}
