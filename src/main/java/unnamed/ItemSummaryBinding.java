/*
 * Finds the views of one timeline item by id: bind first checks that each of the nine ids resolves
 * under the root, throwing if one does not, then the private constructor looks them all up again,
 * finding the card's five views under the content view rather than the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One workout in the timeline (layout summary_item): its time, the dot and line of the timeline,
 * and the card with its values, program and upload state.
 */
public final class ItemSummaryBinding {

    public final TextView date;
    public final ImageView timelineDot;
    public final View timelineLine;
    public final Content content;

    /** The card of one workout summary. */
    public static final class Content {
        public final View card;
        public final TextView primaryValue;
        public final TextView secondaryValue;
        public final TextView programTitle;
        public final ImageView cloudStatus;

        /**
         * Searches only the given view and its descendants, so the card's views must lie inside
         * the content view.
         */
        Content(View rootView) {
            this.card = rootView.findViewById(R.id.card);
            this.primaryValue = rootView.findViewById(R.id.primaryValue);
            this.secondaryValue = rootView.findViewById(R.id.secondaryValue);
            this.programTitle = rootView.findViewById(R.id.programTitle);
            this.cloudStatus = rootView.findViewById(R.id.cloudStatus);
        }
    }

    private ItemSummaryBinding(View rootView) {
        this.date = rootView.findViewById(R.id.date);
        this.timelineDot = rootView.findViewById(R.id.timelineDot);
        this.timelineLine = rootView.findViewById(R.id.timelineLine);
        this.content = new Content(rootView.findViewById(R.id.content));
    }

    public static ItemSummaryBinding bind(View rootView) {
        // Ids are checked in this order, so only the first missing one is reported.
        int[] ids = {R.id.date, R.id.timelineDot, R.id.timelineLine, R.id.content, R.id.card, R.id.primaryValue,
                R.id.secondaryValue, R.id.programTitle, R.id.cloudStatus};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                // The message gives the id's resource name, such as one ending in id/cloudStatus
                // when that view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new ItemSummaryBinding(rootView);
    }
}
