/*
 * Binds a schedule-setup scene view to its children by resource id, keeping references to the next
 * and save buttons, the day and part-of-day selectors and the toolbar. bind looks up each child in
 * a fixed order and returns a binding only when every required one is found. The other views are
 * looked up and passed to the constructor but not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import pelsanor.connect.trainingprograms.trainingprogram.enroll.setupschedule.navigation.internal.PartOfDaySelectorView;
import pelsanor.connect.trainingprograms.trainingprogram.enroll.setupschedule.navigation.internal.SetupScheduleSceneView;
import pelsanor.connect.trainingprograms.widget.daysofweekselector.DaysOfWeekSelectorView;

public final class SetupScheduleSceneViewBinding {
    public final AppCompatButton nextButton;

    public final DaysOfWeekSelectorView daysOfWeekSelector;

    public final PartOfDaySelectorView partOfDaySelector;

    public final AppCompatButton saveButton;

    public final Toolbar toolbar;

    /**
     * bind passes the same object as rootView and view. Of the thirteen arguments only five are
     * kept; the guidelines, text views and root are dropped.
     */
    public SetupScheduleSceneViewBinding(SetupScheduleSceneView rootView, AppCompatButton nextButton, DaysOfWeekSelectorView daysOfWeekSelector, Guideline guideline, Guideline guideline2, Guideline guideline3, TextView textView, TextView textView2, PartOfDaySelectorView partOfDaySelector, SetupScheduleSceneView view, AppCompatButton saveButton, TextView textView3, Toolbar toolbar) {
        this.nextButton = nextButton;
        this.daysOfWeekSelector = daysOfWeekSelector;
        this.partOfDaySelector = partOfDaySelector;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    /**
     * Casts rootView to SetupScheduleSceneView, so a root of another type fails with
     * ClassCastException rather than the missing-view error.
     */
    public static SetupScheduleSceneViewBinding bind(final View rootView) {
        // id always holds the id of the latest required lookup, so when the chain falls through,
        // the message names the first missing view. For example, if textView2 is null, id is
        // R.id.textView2 at the throw.
        int id = R.id.nextButton;
        final AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (nextButton != null) {
            id = R.id.daysOfWeekSelector;
            final DaysOfWeekSelectorView daysOfWeekSelector = (DaysOfWeekSelectorView) ViewBindings.findChildViewById(rootView, id);
            if (daysOfWeekSelector != null) {
                // The three guidelines are optional: they are not null-checked and may be passed
                // on as null.
                final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
                final Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2);
                final Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline3);
                id = R.id.textView;
                final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.textView2;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.partOfDaySelector;
                        final PartOfDaySelectorView partOfDaySelector = (PartOfDaySelectorView) ViewBindings.findChildViewById(rootView, id);
                        if (partOfDaySelector != null) {
                            // The cast comes only after partOfDaySelector is found, so a missing
                            // earlier child is reported before a wrong root type.
                            final SetupScheduleSceneView setupScheduleSceneView = (SetupScheduleSceneView)rootView;
                            id = R.id.saveButton;
                            final AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                            if (saveButton != null) {
                                id = R.id.textView3;
                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    id = R.id.toolbar;
                                    final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        return new SetupScheduleSceneViewBinding(setupScheduleSceneView, nextButton, daysOfWeekSelector, guideline, guideline2, guideline3, textView, textView2, partOfDaySelector, setupScheduleSceneView, saveButton, textView3, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returns null; the message uses the resource name of id
        // as resolved by the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
