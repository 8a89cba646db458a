/*
 * Binds the five required children of the schedule editor from a view that is already inflated.
 * bind first checks that every id is present. It then looks each one up again to fill the final
 * fields. A missing child therefore throws before any binding exists.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.trainingprograms.trainingprogram.enroll.modifyschedule.navigation.internal.TimeSlotsRecyclerView;
import pelsanor.connect.trainingprograms.widget.daysofweekselector.DaysOfWeekSelectorView;

/**
 * The views inside ModifyScheduleSceneView (layout modify_schedule).
 */
public final class ModifyScheduleSceneBinding {
    public final Toolbar toolbar;
    public final DaysOfWeekSelectorView daysOfWeekSelector;
    public final TimeSlotsRecyclerView timeSlotsRecyclerView;
    public final CheckBox notificationsCheckBox;
    public final AppCompatButton continueButton;

    public ModifyScheduleSceneBinding(Toolbar toolbar, DaysOfWeekSelectorView daysOfWeekSelector, TimeSlotsRecyclerView timeSlotsRecyclerView, CheckBox notificationsCheckBox, AppCompatButton continueButton) {
        this.toolbar = toolbar;
        this.daysOfWeekSelector = daysOfWeekSelector;
        this.timeSlotsRecyclerView = timeSlotsRecyclerView;
        this.notificationsCheckBox = notificationsCheckBox;
        this.continueButton = continueButton;
    }

    public static ModifyScheduleSceneBinding bind(View view) {
        // The array order decides only which id is reported: the first missing id in this list is
        // the one named in the exception.
        int[] ids = {R.id.toolbar, R.id.daysOfWeekSelector, R.id.timeSlotsRecyclerView, R.id.notificationsCheckBox, R.id.continueButton};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // getResourceName turns the numeric id into its full resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each child is looked up a second time and assigned by its declared type, so a child of
        // another class fails here with ClassCastException.
        return new ModifyScheduleSceneBinding(
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.daysOfWeekSelector),
                view.findViewById(R.id.timeSlotsRecyclerView),
                view.findViewById(R.id.notificationsCheckBox),
                view.findViewById(R.id.continueButton));
    }
}
