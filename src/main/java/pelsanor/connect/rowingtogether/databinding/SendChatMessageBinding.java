/*
 * Binds the chat input row's eight child views into final fields: badge, text field and four
 * buttons. bind resolves the ids in array order and casts each result by its index. If the ids are
 * reordered without the casts, or a layout view has another type, binding throws a
 * ClassCastException.
 */
package pelsanor.connect.rowingtogether.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import unnamed.R;

/**
 * The views of the lobby chat's input row (R.layout.chat_message_box_view): the sender's badge,
 * the text field and the quick-send buttons.
 */
public final class SendChatMessageBinding {
    public final TextView nameText;
    public final View colorView;
    public final ImageView avatarCoilIV;
    public final EditText chatMessageET;
    public final Button fireButton;
    public final Button heartButton;
    public final Button flexButton;
    public final Button readyButton;

    private SendChatMessageBinding(TextView nameText, View colorView, ImageView avatarCoilIV, EditText chatMessageET,
            Button fireButton, Button heartButton, Button flexButton, Button readyButton) {
        this.nameText = nameText;
        this.colorView = colorView;
        this.avatarCoilIV = avatarCoilIV;
        this.chatMessageET = chatMessageET;
        this.fireButton = fireButton;
        this.heartButton = heartButton;
        this.flexButton = flexButton;
        this.readyButton = readyButton;
    }

    public static SendChatMessageBinding bind(View root) {
        // This order is the order of views[] and of the constructor casts: index 3 must be the
        // EditText, and indices 4 to 7 the buttons.
        int[] ids = {R.id.nameText, R.id.colorView, R.id.avatarCoilIV, R.id.chatMessageET, R.id.fireButton,
                R.id.heartButton, R.id.flexButton, R.id.readyButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first missing view stops binding, and its resource name appears in the message;
            // no partly filled binding is returned.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new SendChatMessageBinding((TextView) views[0], views[1], (ImageView) views[2], (EditText) views[3],
                (Button) views[4], (Button) views[5], (Button) views[6], (Button) views[7]);
    }
}
