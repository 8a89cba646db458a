/*
 * Binds the up button item's icon and cancel image by looking each id up under the given root in
 * turn.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

/** The views of R.layout.up_button_item: the item's icon and the cancel image. */
public final class CancelIconBinding {
    public final ImageView iconIV;
    public final ImageView cancelIV;

    public CancelIconBinding(ImageView iconIV, ImageView cancelIV) {
        this.iconIV = iconIV;
        this.cancelIV = cancelIV;
    }

    public static CancelIconBinding bind(View rootView) {
        int id = R.id.iconIV;
        ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
        if (iconIV != null) {
            id = R.id.cancelIV;
            ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
            if (cancelIV != null) {
                return new CancelIconBinding(iconIV, cancelIV);
            }
        }
        // id holds the lookup that failed, so the message names the first missing view: iconIV if
        // it is absent, else cancelIV.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
