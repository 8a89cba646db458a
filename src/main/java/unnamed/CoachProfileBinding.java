/*
 * Binds the toolbar, swipe refresh layout and profile list of the coach profile screen under a
 * given root; bind checks all three ids first, then finds each view again to build the binding.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pelsanor.connect.trainingprograms.coach.navigation.internal.CoachProfileRecyclerView;

/**
 * The views of layout coach_profile.
 */
public final class CoachProfileBinding {
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final CoachProfileRecyclerView coachProfileRV;

    public CoachProfileBinding(Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, CoachProfileRecyclerView coachProfileRV) {
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.coachProfileRV = coachProfileRV;
    }

    public static CoachProfileBinding bind(View view) {
        int[] ids = {R.id.toolbar, R.id.swipeRefreshLayout, R.id.coachProfileRV};
        for (int id : ids) {
            // A missing id throws a NullPointerException naming that resource, so bind never
            // returns a binding with a null view.
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new CoachProfileBinding(
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.swipeRefreshLayout),
                view.findViewById(R.id.coachProfileRV));
    }
}
