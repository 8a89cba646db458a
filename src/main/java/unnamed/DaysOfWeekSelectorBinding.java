/*
 * Binds a days-of-week selector layout. bind looks up seven day views and a label inside an
 * already inflated view tree and fails fast if any is absent, naming the first missing ID. inflate
 * adds the layout to a parent and then runs bind on that parent, so both paths end in the same
 * lookup. The result exposes the seven day views as fields; the constructor also takes the host
 * view and the label but does not keep them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import pelsanor.connect.trainingprograms.widget.daysofweekselector.DaySelectionView;

public final class DaysOfWeekSelectorBinding {
    public final DaySelectionView sundayView;
    public final DaySelectionView mondayView;
    public final DaySelectionView tuesdayView;
    public final DaySelectionView wednesdayView;
    public final DaySelectionView thursdayView;
    public final DaySelectionView fridayView;
    public final DaySelectionView saturdayView;

    /**
     * Parameter order is sunday, label, then monday through saturday, matching the call in bind;
     * only the seven day views are stored.
     */
    public DaysOfWeekSelectorBinding(View hostView, DaySelectionView sundaySelectionView, TextView textView, DaySelectionView mondaySelectionView, DaySelectionView tuesdaySelectionView, DaySelectionView wednesdaySelectionView, DaySelectionView thursdaySelectionView, DaySelectionView fridaySelectionView, DaySelectionView saturdaySelectionView) {
        this.sundayView = sundaySelectionView;
        this.mondayView = mondaySelectionView;
        this.tuesdayView = tuesdaySelectionView;
        this.wednesdayView = wednesdaySelectionView;
        this.thursdayView = thursdaySelectionView;
        this.fridayView = fridaySelectionView;
        this.saturdayView = saturdaySelectionView;
    }

    /**
     * Looks up children in a fixed order (sunday, label, monday … saturday) and stops at the first
     * null. Each step sets resId first, so after a failed lookup resId holds exactly the ID that
     * was missing. For example, if sunday and the label are found but monday is not, the nesting
     * falls through with resId == ViewIds.monday and the exception names that resource.
     */
    public static DaysOfWeekSelectorBinding bind(View view) {
        int resId = ViewIds.sunday;
        DaySelectionView daySelectionView = (DaySelectionView) ViewFinder.findChildViewById(view, resId);
        if (daySelectionView != null) {
            resId = ViewIds.label;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, resId);
            if (textView != null) {
                resId = ViewIds.monday;
                DaySelectionView daySelectionView2 = (DaySelectionView) ViewFinder.findChildViewById(view, resId);
                if (daySelectionView2 != null) {
                    resId = ViewIds.tuesday;
                    DaySelectionView daySelectionView3 = (DaySelectionView) ViewFinder.findChildViewById(view, resId);
                    if (daySelectionView3 != null) {
                        resId = ViewIds.wednesday;
                        DaySelectionView daySelectionView4 = (DaySelectionView) ViewFinder.findChildViewById(view, resId);
                        if (daySelectionView4 != null) {
                            resId = ViewIds.thursday;
                            DaySelectionView daySelectionView5 = (DaySelectionView) ViewFinder.findChildViewById(view, resId);
                            if (daySelectionView5 != null) {
                                resId = ViewIds.friday;
                                DaySelectionView daySelectionView6 = (DaySelectionView) ViewFinder.findChildViewById(view, resId);
                                if (daySelectionView6 != null) {
                                    resId = ViewIds.saturday;
                                    DaySelectionView daySelectionView7 = (DaySelectionView) ViewFinder.findChildViewById(view, resId);
                                    if (daySelectionView7 != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        return new DaysOfWeekSelectorBinding(view, 
                                                daySelectionView, textView, daySelectionView2, daySelectionView3, daySelectionView4, 
                                                daySelectionView5, daySelectionView6, daySelectionView7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. getResourceName turns the remembered ID into its
        // full resource name for the message, and throws its own Resources.NotFoundException if
        // the ID has no name.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with the parent as root, which attaches the layout, then binds against the parent
     * itself, so the lookups search all of the parent's children, not only the newly added ones.
     */
    public static DaysOfWeekSelectorBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // A null parent is rejected with the message "parent" before anything is inflated.
        Objects.requireNonNull(group, "parent");
        inflater.inflate(LayoutIds.daysOfWeekSelector, group);
        return DaysOfWeekSelectorBinding.bind(group);
    }
}
