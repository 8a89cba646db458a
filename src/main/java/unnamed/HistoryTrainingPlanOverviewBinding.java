/*
 * Looks up five views of the plan overview layout under a root view. bind checks each id before
 * the private constructor runs, so the constructor never stores null. The first missing id, in
 * array order, throws a NullPointerException that names its resource.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The plan a finished workout followed (layout history_training_plan_overview): its title, description and blocks, and repeating it. */
public final class HistoryTrainingPlanOverviewBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView subtitleTV;
    public final TextView planDescriptionTV;
    public final pelsanor.connect.ui.trainingplanoverview.TrainingPlanOverviewRecyclerView intervalBlocksView;
    public final Button repeatFromOverviewButton;

    /**
     * Each view is looked up a second time here, and the lookup relies on bind having already
     * checked this same root.
     */
    private HistoryTrainingPlanOverviewBinding(View rootView) {
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.subtitleTV = rootView.findViewById(R.id.subtitleTV);
        this.planDescriptionTV = rootView.findViewById(R.id.planDescriptionTV);
        this.intervalBlocksView = rootView.findViewById(R.id.intervalBlocksView);
        this.repeatFromOverviewButton = rootView.findViewById(R.id.repeatFromOverviewButton);
    }

    public static HistoryTrainingPlanOverviewBinding bind(View rootView) {
        int[] ids = {R.id.toolbar, R.id.subtitleTV, R.id.planDescriptionTV, R.id.intervalBlocksView, R.id.repeatFromOverviewButton};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new HistoryTrainingPlanOverviewBinding(rootView);
    }
}
