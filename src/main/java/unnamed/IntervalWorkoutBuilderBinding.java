package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal.IntervalWorkoutBuilderRecyclerView;
import pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal.IntervalWorkoutBuilderView;

/**
 * View binding for the interval workout builder screen. bind looks up eleven required children of
 * the given root by resource id, in a fixed order, and stops at the first one that is missing.
 * Only when all are found does it build the binding, which keeps the two navigation buttons,
 * title, name input, toolbar and interval list. The other views are checked for presence but not
 * stored, and the root itself must be an IntervalWorkoutBuilderView.
 */
public final class IntervalWorkoutBuilderBinding {
    public final AppCompatButton previousButton;
    public final AppCompatButton nextButton;
    public final TextView titleText;
    public final EditText nameInput;
    public final Toolbar toolbar;
    public final IntervalWorkoutBuilderRecyclerView intervalList;

    /**
     * Receives every looked-up view in lookup order but stores only six of them. The root arrives
     * twice, once as rootView and once as the builder view.
     */
    public IntervalWorkoutBuilderBinding(final IntervalWorkoutBuilderView rootView, final TextView textView, final IntervalWorkoutBuilderView intervalWorkoutBuilderView, final AppCompatButton previousButton, final AppCompatButton nextButton, final TextView titleText, final ScrollView scrollView, final TextView textView2, final EditText nameInput, final TextView textView3, final TextView textView4, final Toolbar toolbar, final IntervalWorkoutBuilderRecyclerView intervalList) {
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.toolbar = toolbar;
        this.intervalList = intervalList;
    }

    public static IntervalWorkoutBuilderBinding bind(final View view) {
        // holds the id of the last looked up view, reported when it is missing
        int id = R.id.textView;
        // Each found view is cast to the expected widget class, so a view of another class under
        // the same id throws ClassCastException here, not the missing-view error.
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root is cast only after the first child is found. A root of another type fails
            // with ClassCastException.
            final IntervalWorkoutBuilderView intervalWorkoutBuilderView = (IntervalWorkoutBuilderView)view;
            id = R.id.previousButton;
            final AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.nextButton;
                final AppCompatButton button2 = (AppCompatButton)ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = R.id.titleText;
                    // From here the local names stop matching the ids: textView2 holds
                    // R.id.titleText, textView3 holds R.id.textView2, and so on. Go by the id, not
                    // the variable name.
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.scrollView;
                        final ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, id);
                        if (scrollView != null) {
                            id = R.id.textView2;
                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.nameInput;
                                final EditText editText = (EditText)ViewBindings.findChildViewById(view, id);
                                if (editText != null) {
                                    id = R.id.textView3;
                                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = R.id.textView4;
                                        final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (textView5 != null) {
                                            id = R.id.toolbar;
                                            final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null) {
                                                id = R.id.intervalList;
                                                final IntervalWorkoutBuilderRecyclerView intervalWorkoutBuilderRecyclerView = (IntervalWorkoutBuilderRecyclerView)ViewBindings.findChildViewById(view, id);
                                                if (intervalWorkoutBuilderRecyclerView != null) {
                                                    // Reached only when none of the eleven lookups
                                                    // returned null. The arguments follow the
                                                    // constructor's parameter order.
                                                    return new IntervalWorkoutBuilderBinding(intervalWorkoutBuilderView, textView, intervalWorkoutBuilderView, button, button2, textView2, scrollView, textView3, editText, textView4, textView5, toolbar, intervalWorkoutBuilderRecyclerView);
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
        }
        // Reached whenever any lookup returns null. id still holds that view's id, so if the
        // toolbar is the first missing view, the message names the toolbar's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
