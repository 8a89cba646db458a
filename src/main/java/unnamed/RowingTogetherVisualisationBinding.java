/*
 * Binds the views of the rowing-together visualisation. The first person slot and the active users
 * list are required, and the second and third slots are left null when the layout lacks them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import pelsanor.connect.rowingtogether.ui.internal.ActiveUsersRecyclerView;
import pelsanor.connect.rowingtogether.ui.internal.UserDataView;

/**
 * The views of a rowing-together visualisation (R.layout.rowing_together_visualisation_content):
 * the person slots that the layout provides (the second and third may be absent) and the list of
 * the other users.
 */
public final class RowingTogetherVisualisationBinding {
    public final UserDataView firstPerson;
    public final UserDataView secondPerson;
    public final UserDataView thirdPerson;
    public final ActiveUsersRecyclerView activeUsers;

    private RowingTogetherVisualisationBinding(UserDataView firstPerson, UserDataView secondPerson,
            UserDataView thirdPerson, ActiveUsersRecyclerView activeUsers) {
        this.firstPerson = firstPerson;
        this.secondPerson = secondPerson;
        this.thirdPerson = thirdPerson;
        this.activeUsers = activeUsers;
    }

    public static RowingTogetherVisualisationBinding bind(View root) {
        // id always holds the id being looked up, so the exception below names the view that was
        // missing: firstPerson is checked first, then activeUsers.
        int id = R.id.firstPerson;
        UserDataView firstPerson = ViewBindings.findChildViewById(root, id);
        if (firstPerson != null) {
            id = R.id.activeUsers;
            ActiveUsersRecyclerView activeUsers = ViewBindings.findChildViewById(root, id);
            if (activeUsers != null) {
                // secondPerson and thirdPerson are passed as found, null when absent, and never
                // checked.
                return new RowingTogetherVisualisationBinding(firstPerson,
                        ViewBindings.findChildViewById(root, R.id.secondPerson),
                        ViewBindings.findChildViewById(root, R.id.thirdPerson), activeUsers);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    /** Inflates the views into parent and binds them. */
    public static RowingTogetherVisualisationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the layout to parent, and bind then searches below
        // parent for the views.
        inflater.inflate(R.layout.rowing_together_visualisation_content, parent);
        return bind(parent);
    }
}
