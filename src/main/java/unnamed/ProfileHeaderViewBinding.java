/*
 * Holds the seven views of the profile header, found by ID in a given view. bind looks up every ID
 * before building the binding and throws on the first one missing, so a binding from bind holds no
 * null view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of layout profile_header.
 */
public final class ProfileHeaderViewBinding {
    public final ImageView headerIV;
    public final ImageView avatarIV;
    public final View facebookIV;
    public final View instagramIV;
    public final View tiktokIV;
    public final View linkedinIV;
    public final View stravaIV;

    public ProfileHeaderViewBinding(ImageView headerIV, ImageView avatarIV, View facebookIV, View instagramIV, View tiktokIV, View linkedinIV, View stravaIV) {
        this.headerIV = headerIV;
        this.avatarIV = avatarIV;
        this.facebookIV = facebookIV;
        this.instagramIV = instagramIV;
        this.tiktokIV = tiktokIV;
        this.linkedinIV = linkedinIV;
        this.stravaIV = stravaIV;
    }

    public static ProfileHeaderViewBinding bind(View view) {
        int[] ids = {R.id.headerIV, R.id.avatarIV, R.id.facebookIV, R.id.instagramIV, R.id.tiktokIV, R.id.linkedinIV, R.id.stravaIV};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // The message names the missing view by its full resource name, taken from the ID.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time here, once all are known to exist.
        return new ProfileHeaderViewBinding(
                view.findViewById(R.id.headerIV),
                view.findViewById(R.id.avatarIV),
                view.findViewById(R.id.facebookIV),
                view.findViewById(R.id.instagramIV),
                view.findViewById(R.id.tiktokIV),
                view.findViewById(R.id.linkedinIV),
                view.findViewById(R.id.stravaIV));
    }
}
