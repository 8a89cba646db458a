/*
 * Inflates progress_plan into a parent and keeps four of its views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The views of layout progress_plan, merged into the ProgressPlanView that inflates them.
 */
public final class ProgressPlanBinding {
    public final View colorView;
    public final View scaleView;
    public final View completedView;
    public final View incompleteView;

    private ProgressPlanBinding(View root) {
        this.colorView = root.findViewById(R.id.colorView);
        this.scaleView = root.findViewById(R.id.scaleView);
        this.completedView = root.findViewById(R.id.completedView);
        this.incompleteView = root.findViewById(R.id.incompleteView);
    }

    public static ProgressPlanBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Given a parent, inflate attaches the layout to it, so the lookups search the parent; no
        // ID is checked, so a view the layout lacks is null.
        inflater.inflate(R.layout.progress_plan, parent);
        return new ProgressPlanBinding(parent);
    }
}
