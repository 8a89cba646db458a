/*
 * Binds a layout made of a title TextView and four DayPartView children by looking each one up
 * under a root view and keeping them in final fields. bind looks the children up one at a time in
 * a fixed order and stops at the first one that is missing, throwing with that view's resource
 * name. inflate adds the layout to a parent and then binds against that parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import pelsanor.connect.trainingprograms.trainingprogram.enroll.modifyschedule.navigation.internal.DayPartView;

public final class DayPartScheduleBinding {
    /**
     * bind creates an instance only after all five lookups return non-null, but the constructor
     * itself does not check its arguments.
     */
    public final DayPartView firstDayPart;
    public final DayPartView fourthDayPart;
    public final TextView titleText;
    public final DayPartView secondDayPart;
    public final DayPartView thirdDayPart;

    /**
     * rootView is not stored; only the five child views are kept.
     */
    public DayPartScheduleBinding(View rootView, DayPartView firstDayPart2, TextView titleText2, DayPartView secondDayPart2, DayPartView thirdDayPart2, DayPartView fourthDayPart2) {
        this.firstDayPart = firstDayPart2;
        this.titleText = titleText2;
        this.secondDayPart = secondDayPart2;
        this.thirdDayPart = thirdDayPart2;
        this.fourthDayPart = fourthDayPart2;
    }

    /**
     * Each lookup is nested inside the success of the previous one. If the second day part is
     * missing, for example, the third and fourth are never looked up and the exception names the
     * second.
     */
    public static DayPartScheduleBinding bind(View rootView) {
        // Holds the id of the view currently looked up, so the error names the missing one
        int id = ViewIds.firstDayPartId;
        DayPartView firstDayPart2 = (DayPartView) ViewFinder.findChildViewById(rootView, id);
        if (firstDayPart2 != null) {
            id = ViewIds.titleTextId;
            TextView titleText2 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText2 != null) {
                id = ViewIds.secondDayPartId;
                DayPartView secondDayPart = (DayPartView) ViewFinder.findChildViewById(rootView, id);
                if (secondDayPart != null) {
                    id = ViewIds.thirdDayPartId;
                    DayPartView thirdDayPart = (DayPartView) ViewFinder.findChildViewById(rootView, id);
                    if (thirdDayPart != null) {
                        id = ViewIds.fourthDayPartId;
                        DayPartView fourthDayPart = (DayPartView) ViewFinder.findChildViewById(rootView, id);
                        if (fourthDayPart != null) {
                            return new DayPartScheduleBinding(rootView, firstDayPart2, titleText2, secondDayPart, thirdDayPart, fourthDayPart);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id still holds the id of that missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Because parent is passed as the root, the inflated views are attached to it, and bind then
     * searches the parent's hierarchy. A null parent is rejected first with a message naming
     * "parent".
     */
    public static DayPartScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.dayPartSchedule, parent);
        return bind(parent);
    }
}
