/*
 * Binds an interval-preset screen's child views to typed fields. bind looks up each required child
 * in a fixed order and builds the binding only when all of them are found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.intervalsession.intervalpresets.navigation.intervalpresetoverview.IntervalPresetView;
import pelsanor.connect.ui.styling.PremiumButton;
import pelsanor.connect.ui.trainingplanoverview.TrainingPlanOverviewRecyclerView;

public final class IntervalPresetBinding {
    public final AppCompatButton startButton;

    public final PremiumButton premiumButton;

    public final AppCompatButton secondaryButton;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final TrainingPlanOverviewRecyclerView planList;

    public IntervalPresetBinding(IntervalPresetView rootView, IntervalPresetView intervalPresetView, AppCompatButton startButton, PremiumButton premiumButton, AppCompatButton secondaryButton, TextView titleText, TextView textView3, Toolbar toolbar, TrainingPlanOverviewRecyclerView planList) {
        this.startButton = startButton;
        this.premiumButton = premiumButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.planList = planList;
    }

    /**
     * The root view is cast to IntervalPresetView, so a root of any other type throws
     * ClassCastException before any lookup runs.
     */
    public static IntervalPresetBinding bind(View view) {
        IntervalPresetView rootView = (IntervalPresetView) view;
        // The id variable is updated before each lookup. The id of the first view not found is
        // therefore the one left in it when control falls through to the exception.
        int id = R.id.startButton;
        AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (startButton != null) {
            id = R.id.premiumButton;
            PremiumButton premiumButton = (PremiumButton) ViewBindings.findChildViewById(view, id);
            if (premiumButton != null) {
                id = R.id.secondaryButton;
                AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (secondaryButton != null) {
                    id = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // textView3 is still required here. Without it, bind fails even though the
                        // other views were found.
                        id = R.id.textView3;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = R.id.planList;
                                TrainingPlanOverviewRecyclerView planList = (TrainingPlanOverviewRecyclerView) ViewBindings.findChildViewById(view, id);
                                if (planList != null) {
                                    return new IntervalPresetBinding(rootView, rootView, startButton, premiumButton, secondaryButton, titleText, textView3, toolbar, planList);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if startButton is found
        // but premiumButton is not, id still holds R.id.premiumButton, and that resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
