/*
 * Binds the four views of a schedule row, checking all of them before building the binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import pelsanor.connect.trainingprograms.widget.minidaysofweekselector.MiniDaysOfWeekSelectorView;

/**
 * The views of layout item_schedule: an enrollment's weekly schedule row.
 */
public final class ScheduleItemViewBinding {
    public final MiniDaysOfWeekSelectorView daysSelector;
    public final View notificationsGroup;
    public final Button notificationsButton;
    public final Button editButton;

    public ScheduleItemViewBinding(MiniDaysOfWeekSelectorView daysSelector, View notificationsGroup, Button notificationsButton, Button editButton) {
        this.daysSelector = daysSelector;
        this.notificationsGroup = notificationsGroup;
        this.notificationsButton = notificationsButton;
        this.editButton = editButton;
    }

    public static ScheduleItemViewBinding bind(View view) {
        int[] ids = {R.id.daysSelector, R.id.notificationsGroup, R.id.notificationsButton, R.id.editButton};
        // Checks in ids order, so the exception names the first missing view; for example, a row
        // without editButton fails only after the other three were found.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up again here. View.findViewById also matches view itself, unlike
        // ViewBindings.findChildViewById, and each result is cast to its constructor parameter's
        // type.
        return new ScheduleItemViewBinding(
                view.findViewById(R.id.daysSelector),
                view.findViewById(R.id.notificationsGroup),
                view.findViewById(R.id.notificationsButton),
                view.findViewById(R.id.editButton));
    }
}
