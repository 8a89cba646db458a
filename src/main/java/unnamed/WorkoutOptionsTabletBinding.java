/*
 * Binds the tablet workout-options screen by finding five child views under the root by id and
 * wrapping each one in an Option. bind walks the id array in order and passes the results to the
 * constructor by position, so the array order and the constructor's parameter order must stay in
 * step. Binding stops at the first view it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;

/** Binds the five workout options of the tablet screen, each an included option layout. */
public final class WorkoutOptionsTabletBinding {
    public final Option timedsession;
    public final Option distancesession;
    public final Option intervalsession;
    public final Option freesession;
    public final Option videosession;

    public WorkoutOptionsTabletBinding(Option timedsession, Option distancesession,
            Option intervalsession, Option freesession, Option videosession) {
        this.timedsession = timedsession;
        this.distancesession = distancesession;
        this.intervalsession = intervalsession;
        this.freesession = freesession;
        this.videosession = videosession;
    }

    public static WorkoutOptionsTabletBinding bind(View rootView) {
        // Position i in this array becomes options[i]. Swapping the last two ids would leave
        // freesession holding the video option's view.
        int[] ids = {R.id.timedsession, R.id.distancesession, R.id.intervalsession,
                R.id.freesession, R.id.videosession};
        Option[] options = new Option[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View view = ViewBindings.findChildViewById(rootView, ids[i]);
            if (view == null) {
                // The exception message gives the resource name, with package, type and entry,
                // rather than the raw int id.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            options[i] = new Option(view);
        }
        return new WorkoutOptionsTabletBinding(options[0], options[1], options[2], options[3], options[4]);
    }

    /** One included option; root is the view that takes the tap. */
    public static final class Option {
        public final View root;

        public Option(View root) {
            this.root = root;
        }
    }
}
