/*
 * Binds an item layout by looking up four required child views, and throws a NullPointerException
 * naming the first one that is missing. Of the views it finds, the constructor stores icon as
 * decrementWeightIV, thumbnail as incrementWeightIV and title as title. It accepts rootView and
 * label but does not store them.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemBinding {

    public final ImageView decrementWeightIV;

    public final ImageView incrementWeightIV;

    public final TextView title;

    public static ItemBinding bind(View rootView) {
        // Lookups run in the order icon, thumbnail, label, title, and id tracks the current one so
        // the error message names the view that failed.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail != null) {
                id = R.id.label;
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new ItemBinding(rootView, icon, thumbnail, label,
                                title);
                    }
                }
            }
        }
        // getResourceName converts the failing id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ItemBinding(View rootView, ImageView icon,
                        ImageView thumbnail, TextView label, TextView title) {
        // The stored names differ from the lookup names: the icon view becomes decrementWeightIV
        // and the thumbnail view becomes incrementWeightIV.
        this.decrementWeightIV = icon;
        this.incrementWeightIV = thumbnail;
        this.title = title;
    }
}
