/*
 * Binds the avatar, name, title and dates views of a finished training program row. bind checks
 * the four ids in order and throws a NullPointerException naming the first one not found. It then
 * looks all four up again to build the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a finished training program row (layout vh_finished_enrolled_training_program).
 */
public final class FinishedEnrolledTrainingProgramBinding {
    public final ImageView avatarIV;
    public final TextView nameTV;
    public final TextView titleTV;
    public final TextView datesTV;

    public FinishedEnrolledTrainingProgramBinding(ImageView avatarIV, TextView nameTV, TextView titleTV, TextView datesTV) {
        this.avatarIV = avatarIV;
        this.nameTV = nameTV;
        this.titleTV = titleTV;
        this.datesTV = datesTV;
    }

    public static FinishedEnrolledTrainingProgramBinding bind(View view) {
        int[] ids = {R.id.avatarIV, R.id.nameTV, R.id.titleTV, R.id.datesTV};
        // For example, a row without datesTV passes the first three checks and fails on the last,
        // and the message ends with that view's resource name.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new FinishedEnrolledTrainingProgramBinding(
                view.findViewById(R.id.avatarIV),
                view.findViewById(R.id.nameTV),
                view.findViewById(R.id.titleTV),
                view.findViewById(R.id.datesTV));
    }
}
