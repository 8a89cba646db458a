/*
 * Collects the seven views of the enrollment details layout into final fields in one step. bind
 * first checks each required id in array order. It throws on the first missing one, naming its
 * resource, so a binding made through bind only holds views that were found. It then looks every
 * id up a second time to build the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import pelsanor.connect.trainingprograms.widget.trainingprogramdetails.TrainingProgramDetailsRecyclerView;

/**
 * The views inside TrainingProgramEnrollmentDetailsSceneView (layout training_program_enrollment_details).
 */
public final class TrainingProgramEnrollmentDetailsBinding {
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TrainingProgramDetailsRecyclerView detailsView;
    public final ProgressBar progressbar;
    public final View loadingAVbackground;
    public final View loadingAV;
    public final LottieAnimationView animationView;

    /**
     * Stores the views as given, without any checks. Only bind verifies that they exist.
     */
    public TrainingProgramEnrollmentDetailsBinding(Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, TrainingProgramDetailsRecyclerView detailsView, ProgressBar progressbar, View loadingAVbackground, View loadingAV, LottieAnimationView animationView) {
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.detailsView = detailsView;
        this.progressbar = progressbar;
        this.loadingAVbackground = loadingAVbackground;
        this.loadingAV = loadingAV;
        this.animationView = animationView;
    }

    public static TrainingProgramEnrollmentDetailsBinding bind(View view) {
        // The ids follow the constructor's parameter order. When several views are missing, the
        // error reports only the first one in this array.
        int[] ids = {R.id.toolbar, R.id.swipeRefreshLayout, R.id.detailsView, R.id.progressbar, R.id.loadingAVbackground, R.id.loadingAV, R.id.animationView};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up again here instead of reusing the result from the check loop.
        // Both lookups search from the same root view.
        return new TrainingProgramEnrollmentDetailsBinding(
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.swipeRefreshLayout),
                view.findViewById(R.id.detailsView),
                view.findViewById(R.id.progressbar),
                view.findViewById(R.id.loadingAVbackground),
                view.findViewById(R.id.loadingAV),
                view.findViewById(R.id.animationView));
    }
}
