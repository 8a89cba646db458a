/*
 * Gathers four DataViews from a given view by ID. bind checks all four IDs before building and
 * throws NullPointerException with the resource name of the first missing one, for example
 * totalDistance if only that view is absent.
 */
package unnamed;

import android.view.View;

import pelsanor.connect.viewdata.widget.DataView;

/**
 * The views of layout item_program_results: the results of a finished program.
 */
public final class ProgramResultsItemViewBinding {
    public final DataView completedPlans;
    public final DataView programDuration;
    public final DataView totalWorkoutTime;
    public final DataView totalDistance;

    public ProgramResultsItemViewBinding(DataView completedPlans, DataView programDuration, DataView totalWorkoutTime, DataView totalDistance) {
        this.completedPlans = completedPlans;
        this.programDuration = programDuration;
        this.totalWorkoutTime = totalWorkoutTime;
        this.totalDistance = totalDistance;
    }

    public static ProgramResultsItemViewBinding bind(View view) {
        int[] ids = {R.id.completedPlans, R.id.programDuration, R.id.totalWorkoutTime, R.id.totalDistance};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The views are found again by the same IDs; the check above means none is null here,
        // while the public constructor accepts whatever it is given.
        return new ProgramResultsItemViewBinding(
                view.findViewById(R.id.completedPlans),
                view.findViewById(R.id.programDuration),
                view.findViewById(R.id.totalWorkoutTime),
                view.findViewById(R.id.totalDistance));
    }
}
