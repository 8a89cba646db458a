/*
 * Binds a layout holding a label and seven day selection views, checking that each one is present.
 * bind looks the views up under the given root one after another and builds the binding only when
 * all eight are found. Otherwise it reports the first missing ID. inflate inflates the layout into
 * a required parent and then binds against that parent, so the parent is also the lookup root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import pelsanor.connect.trainingprograms.widget.minidaysofweekselector.MiniDaySelectionView;

public final class MiniDaysOfWeekBinding {
    /**
     * Each selector field holds the view that bind found for that day's ID.
     */
    public final MiniDaySelectionView fifthDaySelector;
    public final MiniDaySelectionView firstDaySelector;
    public final MiniDaySelectionView fourthDaySelector;
    public final MiniDaySelectionView seventhDaySelector;
    public final MiniDaySelectionView secondDaySelector;
    public final MiniDaySelectionView sixthDaySelector;
    public final MiniDaySelectionView thirdDaySelector;

    public MiniDaysOfWeekBinding(
        View rootView,
        MiniDaySelectionView firstDay,
        TextView label,
        MiniDaySelectionView secondDay,
        MiniDaySelectionView thirdDay,
        MiniDaySelectionView fourthDay,
        MiniDaySelectionView fifthDay,
        MiniDaySelectionView sixthDay,
        MiniDaySelectionView seventhDay
    ) {
        this.firstDaySelector = firstDay;
        this.secondDaySelector = secondDay;
        this.thirdDaySelector = thirdDay;
        this.fourthDaySelector = fourthDay;
        this.fifthDaySelector = fifthDay;
        this.sixthDaySelector = sixthDay;
        this.seventhDaySelector = seventhDay;
    }

    public static MiniDaysOfWeekBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so when the chain falls through it
        // names the view that was not found.
        int id = R.id.firstDaySelector;
        MiniDaySelectionView firstDay = (MiniDaySelectionView)ViewBindings.findChildViewById(
            view,
            id
        );
        // Lookups run in a fixed order: the first selector, then the label, then the second
        // through seventh selectors. Each lookup happens only if all earlier ones succeeded.
        if(firstDay != null) {
            id = R.id.miniDaysLabel;
            TextView label = (TextView)ViewBindings.findChildViewById(view, id);
            if(label != null) {
                id = R.id.secondDaySelector;
                MiniDaySelectionView secondDay = (MiniDaySelectionView)ViewBindings.findChildViewById(
                    view,
                    id
                );
                if(secondDay != null) {
                    id = R.id.thirdDaySelector;
                    MiniDaySelectionView thirdDay = (MiniDaySelectionView)ViewBindings.findChildViewById(
                        view,
                        id
                    );
                    if(thirdDay != null) {
                        id = R.id.fourthDaySelector;
                        MiniDaySelectionView fourthDay = (MiniDaySelectionView)ViewBindings.findChildViewById(
                            view,
                            id
                        );
                        if(fourthDay != null) {
                            id = R.id.fifthDaySelector;
                            MiniDaySelectionView fifthDay = (MiniDaySelectionView)ViewBindings.findChildViewById(
                                view,
                                id
                            );
                            if(fifthDay != null) {
                                id = R.id.sixthDaySelector;
                                MiniDaySelectionView sixthDay = (MiniDaySelectionView)ViewBindings.findChildViewById(
                                    view,
                                    id
                                );
                                if(sixthDay != null) {
                                    id = R.id.seventhDaySelector;
                                    MiniDaySelectionView seventhDay = (MiniDaySelectionView)ViewBindings.findChildViewById(
                                        view,
                                        id
                                    );
                                    if(seventhDay != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        return new MiniDaysOfWeekBinding(
                                            view,
                                            firstDay,
                                            label,
                                            secondDay,
                                            thirdDay,
                                            fourthDay,
                                            fifthDay,
                                            sixthDay,
                                            seventhDay
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the label is missing, id is still R.id.miniDaysLabel, and the message
        // carries that resource name, looked up through the view's Resources.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static MiniDaysOfWeekBinding inflate(
        LayoutInflater layoutInflater,
        ViewGroup parent
    ) {
        // parent must be non-null because the layout is attached to it and then used as the root
        // for bind.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the inflated views to parent
        // rather than returning a detached tree.
        layoutInflater.inflate(R.layout.mini_days_of_week, parent);
        // Binding against parent rather than the inflated layout root means the lookups cover
        // every child under parent.
        return MiniDaysOfWeekBinding.bind(parent);
    }
}
