/*
 * Looks up the countdown layout's child views by id once and keeps each in a typed field. If any
 * of them is missing, bind fails at once and names the missing id's resource, rather than handing
 * back a partly filled binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * The views of the countdown before a rowing-together session (R.layout.countdown_dialog): the
 * host, the texts, the time left and the leave button.
 */
public final class CountdownViewBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView hostInitial;
    public final View hostBackground;
    public final ImageView hostAvatarCoilIV;
    public final TextView countdownText;
    public final Button leaveButton;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private CountdownViewBinding(TextView titleText, TextView messageText, TextView hostInitial, View hostBackground,
            ImageView hostAvatarCoilIV, TextView countdownText, Button leaveButton) {
        this.titleText = titleText;
        this.messageText = messageText;
        this.hostInitial = hostInitial;
        this.hostBackground = hostBackground;
        this.hostAvatarCoilIV = hostAvatarCoilIV;
        this.countdownText = countdownText;
        this.leaveButton = leaveButton;
    }

    public static CountdownViewBinding bind(View root) {
        // This id order must match the casts by index below: views[i] is cast to the type of the
        // i-th constructor parameter, so reordering one side causes a ClassCastException or puts a
        // view in the wrong field.
        int[] ids = {R.id.titleText, R.id.messageText, R.id.hostInitial, R.id.hostBackground,
                R.id.hostAvatarCoilIV, R.id.countdownText, R.id.leaveButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first missing id stops the loop before any later id is looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new CountdownViewBinding((TextView) views[0], (TextView) views[1], (TextView) views[2], views[3],
                (ImageView) views[4], (TextView) views[5], (Button) views[6]);
    }
}
