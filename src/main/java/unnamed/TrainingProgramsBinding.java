/*
 * Holds the refresh layout, programs list and progress bar of the training programs layout. bind
 * verifies that each of the three ids is present and throws a NullPointerException named after the
 * first missing resource. It then finds the views again to build the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pelsanor.connect.trainingprograms.overview.navigation.internal.TrainingProgramsRecyclerView;

/**
 * The views of the Training programs tab (layout training_programs).
 */
public final class TrainingProgramsBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TrainingProgramsRecyclerView trainingProgramsRV;
    public final ProgressBar progressbar;

    public TrainingProgramsBinding(SwipeRefreshLayout swipeRefreshLayout, TrainingProgramsRecyclerView trainingProgramsRV, ProgressBar progressbar) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.trainingProgramsRV = trainingProgramsRV;
        this.progressbar = progressbar;
    }

    public static TrainingProgramsBinding bind(View view) {
        int[] ids = {R.id.swipeRefreshLayout, R.id.trainingProgramsRV, R.id.progressbar};
        for (int id : ids) {
            // Checks run in the order of the ids array, so when several views are missing, only
            // the first is reported.
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new TrainingProgramsBinding(
                view.findViewById(R.id.swipeRefreshLayout),
                view.findViewById(R.id.trainingProgramsRV),
                view.findViewById(R.id.progressbar));
    }
}
