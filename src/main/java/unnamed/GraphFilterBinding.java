package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A graph filter row: the filter labels and the slider under the selected one. The timeline's
 * filter (layout graph_filter_view) has distance, time and split time; a workout's details
 * (layout history_graph_filter) have split time, heart rate and power. A label the layout lacks
 * stays null.
 */
public final class GraphFilterBinding {

    public final View root;
    public final FrameLayout container;
    public final ImageView sliderIV;
    public final TextView distanceTV;
    public final TextView timeTV;
    public final TextView splitTimeTV;
    public final TextView heartRateTV;
    public final TextView powerTV;

    private GraphFilterBinding(View rootView) {
        this.root = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.sliderIV = rootView.findViewById(R.id.sliderIV);
        this.distanceTV = rootView.findViewById(R.id.distanceTV);
        this.timeTV = rootView.findViewById(R.id.timeTV);
        this.splitTimeTV = rootView.findViewById(R.id.splitTimeTV);
        this.heartRateTV = rootView.findViewById(R.id.heartRateTV);
        this.powerTV = rootView.findViewById(R.id.powerTV);
    }

    public static GraphFilterBinding bind(View rootView) {
        int[] ids = {R.id.container, R.id.sliderIV, R.id.splitTimeTV};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new GraphFilterBinding(rootView);
    }
}
