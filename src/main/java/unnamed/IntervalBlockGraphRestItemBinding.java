/*
 * View binding for a rest item of the interval block graph. bind looks up each required child of
 * an IntervalBlockGraphRestItemView by resource ID and returns a binding only when every one is
 * present. Sixteen children are looked up, but only the two section layouts and the label text are
 * kept as fields. The rest are just checked for presence and then dropped by the constructor. If
 * any lookup fails, the ID being searched at that moment names the missing view in a
 * NullPointerException.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.IntervalBlockGraphRestItemView;

public final class IntervalBlockGraphRestItemBinding {
    /**
     * Container of the first section, located under R.id.firstLayout.
     */
    @NonNull
    public final ConstraintLayout firstLayout;
    /**
     * Container of the second section, located under R.id.secondLayout.
     */
    @NonNull
    public final ConstraintLayout secondLayout;
    /**
     * Label TextView, found under the resource ID lable_text as spelled in the layout.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Receives every looked-up view so that bind can pass them all, but stores only three. The
     * root, the header, the cells and the heart view are not retained, so this binding offers no
     * access to them.
     */
    public IntervalBlockGraphRestItemBinding(
            @NonNull final IntervalBlockGraphRestItemView rootView,
            @NonNull final ConstraintLayout headerLayout,
            @NonNull final ConstraintLayout firstLayout,
            @NonNull final ConstraintLayout secondLayout,
            @NonNull final View sec1Cell1,
            @NonNull final View sec1Cell2,
            @NonNull final View sec1Cell3,
            @NonNull final View sec1Cell4,
            @NonNull final View sec1Cell5,
            @NonNull final View sec2Cell1,
            @NonNull final View sec2Cell2,
            @NonNull final View sec2Cell3,
            @NonNull final View sec2Cell4,
            @NonNull final TextView sec1Heart,
            @NonNull final TextView labelText,
            @NonNull final View sec2Cell5,
            @NonNull final View sec1Cell6
    ) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.labelText = labelText;
    }

    @NonNull
    public static IntervalBlockGraphRestItemBinding bind(@NonNull final View rootView) {
        // Tracks the ID of the lookup in progress. Every step assigns it before searching, so the
        // initial 0 never reaches the error message, and the message always names the view that
        // was not found.
        int id = 0;
        id = R.id.headerLayout;
        // If a view with this ID exists but has another type, the cast throws ClassCastException
        // rather than the missing-view error. The same holds for the other ConstraintLayout and
        // TextView casts below.
        final ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                rootView, id);
        // The header layout is required even though only its presence is checked.
        if (headerLayout != null) {
            id = R.id.firstLayout;
            final ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                    rootView, id);
            if (firstLayout != null) {
                id = R.id.secondLayout;
                final ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                        rootView, id);
                if (secondLayout != null) {
                    // Cells 1 to 5 of section 1 are looked up in order, while cell 6 is checked
                    // last, after the label.
                    id = R.id.sec_1_cell_1;
                    final View sec1Cell1 = ViewBindings.findChildViewById(
                            rootView, id);
                    if (sec1Cell1 != null) {
                        id = R.id.sec_1_cell_2;
                        final View sec1Cell2 = ViewBindings.findChildViewById(
                                rootView, id);
                        if (sec1Cell2 != null) {
                            id = R.id.sec_1_cell_3;
                            final View sec1Cell3 = ViewBindings.findChildViewById(
                                    rootView, id);
                            if (sec1Cell3 != null) {
                                id = R.id.sec_1_cell_4;
                                final View sec1Cell4 = ViewBindings.findChildViewById(
                                        rootView, id);
                                if (sec1Cell4 != null) {
                                    id = R.id.sec_1_cell_5;
                                    final View sec1Cell5 = ViewBindings.findChildViewById(
                                            rootView, id);
                                    if (sec1Cell5 != null) {
                                        // Cells 1 to 4 of section 2 follow; cell 5 comes only
                                        // after the heart and label views.
                                        id = R.id.sec_2_cell_1;
                                        final View sec2Cell1 = ViewBindings.findChildViewById(
                                                rootView, id);
                                        if (sec2Cell1 != null) {
                                            id = R.id.sec_2_cell_2;
                                            final View sec2Cell2 = ViewBindings.findChildViewById(
                                                    rootView, id);
                                            if (sec2Cell2 != null) {
                                                id = R.id.sec_2_cell_3;
                                                final View sec2Cell3 = ViewBindings.findChildViewById(
                                                        rootView, id);
                                                if (sec2Cell3 != null) {
                                                    id = R.id.sec_2_cell_4;
                                                    final View sec2Cell4 = ViewBindings.findChildViewById(
                                                            rootView, id);
                                                    if (sec2Cell4 != null) {
                                                        // The heart text view is required but, like the
                                                        // cells, is not kept.
                                                        id = R.id.sec_1_heart;
                                                        final TextView sec1Heart = (TextView) ViewBindings.findChildViewById(
                                                                rootView, id);
                                                        if (sec1Heart != null) {
                                                            id = R.id.lable_text;
                                                            final TextView labelText = (TextView) ViewBindings.findChildViewById(
                                                                    rootView, id);
                                                            if (labelText != null) {
                                                                id = R.id.sec_2_cell_5;
                                                                final View sec2Cell5 = ViewBindings.findChildViewById(
                                                                        rootView, id);
                                                                if (sec2Cell5 != null) {
                                                                    id = R.id.sec_1_cell_6;
                                                                    final View sec1Cell6 = ViewBindings.findChildViewById(
                                                                            rootView, id);
                                                                    if (sec1Cell6 != null) {
                                                                        // Reached only when all sixteen lookups succeed. If
                                                                        // bind was given a root of another class, the cast
                                                                        // to IntervalBlockGraphRestItemView throws
                                                                        // ClassCastException.
                                                                        return new IntervalBlockGraphRestItemBinding(
                                                                                (IntervalBlockGraphRestItemView) rootView,
                                                                                headerLayout,
                                                                                firstLayout,
                                                                                secondLayout,
                                                                                sec1Cell1,
                                                                                sec1Cell2,
                                                                                sec1Cell3,
                                                                                sec1Cell4,
                                                                                sec1Cell5,
                                                                                sec2Cell1,
                                                                                sec2Cell2,
                                                                                sec2Cell3,
                                                                                sec2Cell4,
                                                                                sec1Heart,
                                                                                labelText,
                                                                                sec2Cell5,
                                                                                sec1Cell6
                                                                        );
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps a layout that lacks any required child from producing a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
