/*
 * Binds the chat message layout's four child views by id into final fields. bind looks each id up
 * under root in turn and casts the results by position, so the ids array and the constructor casts
 * must stay in the same order.
 */
package pelsanor.connect.rowingtogether.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import unnamed.R;

/** The views of one lobby chat message (R.layout.chat_message_view): the sender's badge and the text. */
public final class ChatMessageBinding {
    public final TextView nameText;
    public final View colorView;
    public final ImageView avatarCoilIV;
    public final TextView messageText;

    private ChatMessageBinding(TextView nameText, View colorView, ImageView avatarCoilIV, TextView messageText) {
        this.nameText = nameText;
        this.colorView = colorView;
        this.avatarCoilIV = avatarCoilIV;
        this.messageText = messageText;
    }

    public static ChatMessageBinding bind(View root) {
        int[] ids = {R.id.nameText, R.id.colorView, R.id.avatarCoilIV, R.id.messageText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // A missing view stops binding at once, with its resource name in the message, instead
            // of leaving a null field.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ChatMessageBinding((TextView) views[0], views[1], (ImageView) views[2], (TextView) views[3]);
    }
}
