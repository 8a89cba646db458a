/*
 * Binds the results layout by looking up nine value TextViews and a separator under a root view. A
 * failed lookup throws a NullPointerException naming the first missing ID. bind checks the IDs one
 * at a time in a fixed order and, only once all ten are found, passes them positionally to the
 * constructor. The constructor keeps six of them as value fields and aliases three as difference
 * fields. Views are looked up, not created, so the layout must already be inflated.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.history.timeline.navigation.internal.ResultsView;

public final class ResultsViewBinding {

    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;
    public final TextView fifthValue;
    public final TextView sixthValue;

    /** The change against the previous period of the total time, total distance and average split. */
    public final TextView totalTimeDifferenceTV;
    public final TextView totalDistanceDifferenceTV;
    public final TextView avgSplitDifferenceTV;

    /**
     * Arguments are positional, and bind fills them in view order. So the firstLabel,
     * separatorView, secondLabel and thirdLabel slots receive the views found under thirdValue,
     * separator, sixthValue and ninthValue. The thirdValue, fourthValue, fifthValue and sixthValue
     * fields hold the views found under R.id.fourthValue, fifthValue, seventhValue and
     * eighthValue.
     */
    public ResultsViewBinding(ResultsView resultsView, TextView firstValue, TextView secondValue, TextView firstLabel, View separatorView, TextView thirdValue, TextView fourthValue, TextView secondLabel, TextView fifthValue, TextView sixthValue, TextView thirdLabel) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        // The difference fields are the same TextView objects as firstValue, fifthValue and
        // sixthValue, so writing through either name changes one view.
        this.totalTimeDifferenceTV = firstValue;
        this.totalDistanceDifferenceTV = fifthValue;
        this.avgSplitDifferenceTV = sixthValue;
    }

    public static ResultsViewBinding bind(View view) {
        // id is updated before each lookup, so when a check fails it still holds the ID that was
        // not found. For example, a missing R.id.sixthValue makes the message name sixthValue's
        // resource.
        int id = R.id.firstValue;
        TextView firstValue = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstValue != null) {
            id = R.id.secondValue;
            TextView secondValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondValue != null) {
                id = R.id.thirdValue;
                TextView thirdValue = (TextView) ViewBindings.findChildViewById(view, id);
                if (thirdValue != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(view, id);
                    if (separator != null) {
                        id = R.id.fourthValue;
                        TextView fourthValue = (TextView) ViewBindings.findChildViewById(view, id);
                        if (fourthValue != null) {
                            id = R.id.fifthValue;
                            TextView fifthValue = (TextView) ViewBindings.findChildViewById(view, id);
                            if (fifthValue != null) {
                                id = R.id.sixthValue;
                                TextView sixthValue = (TextView) ViewBindings.findChildViewById(view, id);
                                if (sixthValue != null) {
                                    id = R.id.seventhValue;
                                    TextView seventhValue = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (seventhValue != null) {
                                        id = R.id.eighthValue;
                                        TextView eighthValue = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (eighthValue != null) {
                                            id = R.id.ninthValue;
                                            TextView ninthValue = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (ninthValue != null) {
                                                // The root is cast to ResultsView, so bind must get
                                                // that view as its root; any other view type fails
                                                // the cast.
                                                return new ResultsViewBinding((ResultsView) view, firstValue, secondValue, thirdValue, separator, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue, ninthValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
