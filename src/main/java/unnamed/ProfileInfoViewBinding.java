/*
 * Holds the five text views of the profile info, found by ID in a given view. bind checks every ID
 * first and throws NullPointerException naming the first missing view, so a binding from bind
 * holds no null view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The views of layout profile_info.
 */
public final class ProfileInfoViewBinding {
    public final TextView nameTV;
    public final TextView countryTV;
    public final TextView websiteTV;
    public final TextView coachSinceTV;
    public final TextView aboutTV;

    public ProfileInfoViewBinding(TextView nameTV, TextView countryTV, TextView websiteTV, TextView coachSinceTV, TextView aboutTV) {
        this.nameTV = nameTV;
        this.countryTV = countryTV;
        this.websiteTV = websiteTV;
        this.coachSinceTV = coachSinceTV;
        this.aboutTV = aboutTV;
    }

    public static ProfileInfoViewBinding bind(View view) {
        int[] ids = {R.id.nameTV, R.id.countryTV, R.id.websiteTV, R.id.coachSinceTV, R.id.aboutTV};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // These lookups repeat the checked IDs; the constructor does no check of its own, so only
        // bind ensures that no view is null.
        return new ProfileInfoViewBinding(
                view.findViewById(R.id.nameTV),
                view.findViewById(R.id.countryTV),
                view.findViewById(R.id.websiteTV),
                view.findViewById(R.id.coachSinceTV),
                view.findViewById(R.id.aboutTV));
    }
}
