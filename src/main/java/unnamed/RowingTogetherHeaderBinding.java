/*
 * Binds the nine views of the rowing-together header and fails as soon as any of them is missing,
 * so the code that fills in the plan title, host avatar, status, workout blocks and share buttons
 * can use every field without null checks.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pelsanor.connect.ui.trainingplanoverview.TrainingPlanOverviewRecyclerView;

/**
 * The views of a rowing-together overview's header (R.layout.rowing_together_header): the plan,
 * its host, the workout's blocks and the share link.
 */
public final class RowingTogetherHeaderBinding {
    public final TextView titleText;
    public final TextView hostInitialText;
    public final View hostAvatarBackground;
    public final ImageView hostAvatarCoilIV;
    public final TextView hostStatusText;
    public final TextView statusText;
    public final TrainingPlanOverviewRecyclerView intervalWorkoutBlocksView;
    public final Button copyLinkButton;
    public final Button shareButton;

    private RowingTogetherHeaderBinding(TextView titleText, TextView hostInitialText, View hostAvatarBackground,
            ImageView hostAvatarCoilIV, TextView hostStatusText, TextView statusText,
            TrainingPlanOverviewRecyclerView intervalWorkoutBlocksView, Button copyLinkButton, Button shareButton) {
        this.titleText = titleText;
        this.hostInitialText = hostInitialText;
        this.hostAvatarBackground = hostAvatarBackground;
        this.hostAvatarCoilIV = hostAvatarCoilIV;
        this.hostStatusText = hostStatusText;
        this.statusText = statusText;
        this.intervalWorkoutBlocksView = intervalWorkoutBlocksView;
        this.copyLinkButton = copyLinkButton;
        this.shareButton = shareButton;
    }

    public static RowingTogetherHeaderBinding bind(View root) {
        // The order of these ids is the order of the constructor's parameters: index i here is
        // cast and passed as argument i below, so adding or moving a view means changing both
        // lists together.
        int[] ids = {R.id.titleText, R.id.hostInitialText, R.id.hostAvatarBackground, R.id.hostAvatarCoilIV,
                R.id.hostStatusText, R.id.statusText, R.id.intervalWorkoutBlocksView, R.id.copyLinkButton,
                R.id.shareButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below root, not root itself.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id in array order and names it by its resource name;
                // for example, a layout without shareButton fails here only after the eight
                // earlier ids were found.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new RowingTogetherHeaderBinding((TextView) views[0], (TextView) views[1], views[2],
                (ImageView) views[3], (TextView) views[4], (TextView) views[5],
                (TrainingPlanOverviewRecyclerView) views[6], (Button) views[7], (Button) views[8]);
    }
}
