/*
 * Binds a repetition mark's container and number: bind checks both ids under rootView, then the
 * private constructor looks them up again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** One repetition mark in an interval block's graph: its number and its icons. */
public final class IntervalBlockGraphRepetitionItemBinding {

    public final android.view.ViewGroup container;
    public final TextView repetitionNumber;

    /**
     * Only bind calls this, after both ids were found, so neither field is null; a view of the
     * wrong class throws ClassCastException here.
     */
    private IntervalBlockGraphRepetitionItemBinding(View rootView) {
        this.container = rootView.findViewById(R.id.container);
        this.repetitionNumber = rootView.findViewById(R.id.repetitionNumber);
    }

    public static IntervalBlockGraphRepetitionItemBinding bind(View rootView) {
        int[] ids = {R.id.container, R.id.repetitionNumber};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new IntervalBlockGraphRepetitionItemBinding(rootView);
    }
}
