/*
 * Binds the twelve views of a lobby's contents to typed fields in one pass. bind looks up each id
 * in order, stops with a NullPointerException naming the first id not found, then casts the found
 * views by position into the private constructor, so every field of a returned binding is
 * non-null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pelsanor.connect.rowingtogether.lobby.navigation.internal.JoinedUsersRecyclerView;
import pelsanor.connect.rowingtogether.lobby.navigation.internal.chat.ChatMessagesRecyclerView;

/**
 * The views of a lobby's contents (R.layout.lobby_contents): the host, the share link, and the
 * joined rowers or the chat.
 */
public final class IncludedLayoutBinding {
    public final TextView lobbyTitle;
    public final TextView hostInitial;
    public final View hostAvatarBackground;
    public final ImageView hostAvatarCoilIV;
    public final TextView hostLabel;
    public final TextView statusText;
    public final TextView shareUrlText;
    public final Button shareButton;
    public final Button showModeToggle;
    public final TextView joinedCountText;
    public final JoinedUsersRecyclerView joinedUsers;
    public final ChatMessagesRecyclerView chatView;

    private IncludedLayoutBinding(TextView lobbyTitle, TextView hostInitial, View hostAvatarBackground,
            ImageView hostAvatarCoilIV, TextView hostLabel, TextView statusText, TextView shareUrlText,
            Button shareButton, Button showModeToggle, TextView joinedCountText,
            JoinedUsersRecyclerView joinedUsers, ChatMessagesRecyclerView chatView) {
        this.lobbyTitle = lobbyTitle;
        this.hostInitial = hostInitial;
        this.hostAvatarBackground = hostAvatarBackground;
        this.hostAvatarCoilIV = hostAvatarCoilIV;
        this.hostLabel = hostLabel;
        this.statusText = statusText;
        this.shareUrlText = shareUrlText;
        this.shareButton = shareButton;
        this.showModeToggle = showModeToggle;
        this.joinedCountText = joinedCountText;
        this.joinedUsers = joinedUsers;
        this.chatView = chatView;
    }

    public static IncludedLayoutBinding bind(View root) {
        // Positions in this array are the indexes read at the constructor call below: moving or
        // adding an id means changing both, or a cast lands on the wrong view.
        int[] ids = {R.id.lobbyTitle, R.id.hostInitial, R.id.hostAvatarBackground, R.id.hostAvatarCoilIV,
                R.id.hostLabel, R.id.statusText, R.id.shareUrlText, R.id.shareButton, R.id.showModeToggle,
                R.id.joinedCountText, R.id.joinedUsers, R.id.chatView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // ViewBindings.findChildViewById searches root's children and returns null when root
            // is not a ViewGroup, which then fails the check below.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view's class in the layout; for example a shareButton that is
        // not a Button throws ClassCastException. views[2] stays a plain View.
        return new IncludedLayoutBinding((TextView) views[0], (TextView) views[1], views[2], (ImageView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6], (Button) views[7], (Button) views[8],
                (TextView) views[9], (JoinedUsersRecyclerView) views[10], (ChatMessagesRecyclerView) views[11]);
    }
}
