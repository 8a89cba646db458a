/*
 * Gives typed access to the toolbar, refresh layout, program list and progress bar of an inflated
 * training program details view. bind checks that each view exists before it builds the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pelsanor.connect.trainingprograms.widget.trainingprogramdetails.TrainingProgramDetailsRecyclerView;

/**
 * The views of layout training_program_details: one training program's details screen.
 */
public final class TrainingProgramDetailsBinding {
    public final Toolbar toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final TrainingProgramDetailsRecyclerView programs;
    public final ProgressBar progressbar;

    /**
     * The root view is neither taken nor kept.
     */
    public TrainingProgramDetailsBinding(Toolbar toolbar, SwipeRefreshLayout refreshLayout, TrainingProgramDetailsRecyclerView programs, ProgressBar progressbar) {
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.programs = programs;
        this.progressbar = progressbar;
    }

    public static TrainingProgramDetailsBinding bind(View view) {
        int[] ids = {R.id.toolbar, R.id.refreshLayout, R.id.programs, R.id.progressbar};
        // Checked in array order, so the error names the first missing view. A view added to the
        // binding needs its id both here and in the lookups below.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time. findViewById's return type is inferred from each
        // parameter, so a view of the wrong class throws ClassCastException here.
        return new TrainingProgramDetailsBinding(
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.refreshLayout),
                view.findViewById(R.id.programs),
                view.findViewById(R.id.progressbar));
    }
}
