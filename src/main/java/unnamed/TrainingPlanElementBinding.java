/*
 * Binds a training plan element layout. bind looks up seven child views of a
 * TrainingPlanElementView root in a fixed order and passes them to the constructor, and a missing
 * view ends the bind with an exception naming its resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal.TrainingPlanElementView;

public final class TrainingPlanElementBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;
    public final ImageView iconView;
    public final TextView valueView;
    public final ConstraintLayout rootLayout;

    public TrainingPlanElementBinding(TrainingPlanElementView view, TextView titleView, TextView subtitleView, TextView thirdTextView, View divider, ImageView interval, TextView value, ConstraintLayout root) {
        this.titleView = subtitleView;
        this.subtitleView = thirdTextView;
        this.divider = divider;
        this.iconView = interval;
        this.valueView = value;
        this.rootLayout = root;
    }

    public static TrainingPlanElementBinding bind(View rootView) {

        // id tracks the lookup in progress, and any failed nested check falls through to the code
        // after the nest with id still naming the missing view. Example: with title and subtitle
        // present but thirdText missing, the error reports R.id.thirdText.
        int id = R.id.title;
        TextView titleView = ((TextView) ViewBindings.findChildViewById(rootView, id));
        if (titleView != null) {
            id = R.id.subtitle;
            TextView subtitleView = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (subtitleView != null) {
                id = R.id.thirdText;
                TextView thirdTextView = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (thirdTextView != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.interval;
                        ImageView interval = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                        if (interval != null) {
                            id = R.id.value;
                            TextView value = ((TextView) ViewBindings.findChildViewById(rootView, id));
                            if (value != null) {
                                id = R.id.root;
                                // This ConstraintLayout is a child found under R.id.root, distinct
                                // from rootView itself.
                                ConstraintLayout root = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                                if (root != null) {
                                    // rootView is cast only after every child is found, so a wrong
                                    // root type surfaces as a ClassCastException rather than a
                                    // missing-view error.
                                    return new TrainingPlanElementBinding((TrainingPlanElementView) rootView, titleView, subtitleView, thirdTextView, divider, interval, value, root);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
