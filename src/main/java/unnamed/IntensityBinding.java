/*
 * Finds the easy, medium and hard blocks of the set-intensity view, either after inflating the
 * layout into a parent or in an existing hierarchy.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The three intensity blocks of SetIntensityView, merged into the view itself. */
public final class IntensityBinding {
    public final View easyIntensityBlock;

    public final View mediumIntensityBlock;

    public final View hardIntensityBlock;

    public IntensityBinding(View easyIntensityBlock, View mediumIntensityBlock, View hardIntensityBlock) {
        this.easyIntensityBlock = easyIntensityBlock;
        this.mediumIntensityBlock = mediumIntensityBlock;
        this.hardIntensityBlock = hardIntensityBlock;
    }

    public static IntensityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the inflated views to a non-null parent, so bind
        // searches parent itself.
        inflater.inflate(R.layout.view_set_intensity, parent);
        return bind(parent);
    }

    public static IntensityBinding bind(View rootView) {
        // A missing id stops the loop with a NullPointerException naming that id, so a returned
        // binding has all three views.
        int[] ids = {R.id.easyIntensityBlock, R.id.mediumIntensityBlock, R.id.hardIntensityBlock};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new IntensityBinding(views[0], views[1], views[2]);
    }
}
