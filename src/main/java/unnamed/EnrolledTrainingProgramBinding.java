/*
 * Wraps the six views of an enrolled program row, looked up by ID under a given root view. bind
 * checks every ID first and builds the binding only after all are found, so a layout missing any
 * of them fails at once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of an enrolled training program row (layout vh_enrolled_training_program).
 */
public final class EnrolledTrainingProgramBinding {
    public final ImageView avatarIV;
    public final TextView nameTV;
    public final TextView titleTV;
    public final TextView sessionsTV;
    public final TextView percentTV;
    public final View progressBar;

    public EnrolledTrainingProgramBinding(ImageView avatarIV, TextView nameTV, TextView titleTV, TextView sessionsTV, TextView percentTV, View progressBar) {
        this.avatarIV = avatarIV;
        this.nameTV = nameTV;
        this.titleTV = titleTV;
        this.sessionsTV = sessionsTV;
        this.percentTV = percentTV;
        this.progressBar = progressBar;
    }

    public static EnrolledTrainingProgramBinding bind(View view) {
        int[] ids = {R.id.avatarIV, R.id.nameTV, R.id.titleTV, R.id.sessionsTV, R.id.percentTV, R.id.progressBar};
        for (int id : ids) {
            // The loop stops at the first missing ID, and the exception names it by its resource
            // name.
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time; the cast types come from the constructor
        // parameters, so an ID that sits on a view of another type throws ClassCastException here.
        return new EnrolledTrainingProgramBinding(
                view.findViewById(R.id.avatarIV),
                view.findViewById(R.id.nameTV),
                view.findViewById(R.id.titleTV),
                view.findViewById(R.id.sessionsTV),
                view.findViewById(R.id.percentTV),
                view.findViewById(R.id.progressBar));
    }
}
