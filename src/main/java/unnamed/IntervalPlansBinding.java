/*
 * Binds the interval plans layout. bind looks up each required child by id under the root, and the
 * constructor stores only the button, the recycler view and the toolbar. The root is cast to
 * IntervalPlansView and passed twice. The title and subtitle views must be present but are not
 * kept.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage.IntervalPlansRecyclerView;
import pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage.IntervalPlansView;

public final class IntervalPlansBinding {

    public final AppCompatButton button;
    public final IntervalPlansRecyclerView recyclerView;
    public final Toolbar toolbar;

    public IntervalPlansBinding(IntervalPlansView plansView, AppCompatButton button,
                                 IntervalPlansRecyclerView recyclerView, IntervalPlansView rootView,
                                 TextView titleTextView, TextView subtitleTextView, Toolbar toolbar) {
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in a fixed order, and id always holds the last id tried, so the first missing
     * view is the one named in the exception.
     */
    public static IntervalPlansBinding bind(View rootView) {
        int id = R.id.button;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.recyclerView;
            IntervalPlansRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The cast runs only after the button and recycler view are found; a root of
                // another type throws ClassCastException rather than the missing-view error.
                IntervalPlansView plansView = (IntervalPlansView) rootView;

                id = R.id.titleTextView;
                TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    id = R.id.subtitleTextView;
                    TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleTextView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new IntervalPlansBinding(plansView, button, recyclerView, plansView, titleTextView, subtitleTextView, toolbar);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the message; for an
        // unknown id it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
