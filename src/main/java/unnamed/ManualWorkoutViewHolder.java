package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import pelsanor.connect.manualworkouts.navigation.internal.widget.InputManualWorkoutView;
import pelsanor.connect.manualworkouts.navigation.internal.widget.SelectDateView;
import pelsanor.connect.manualworkouts.navigation.internal.widget.SelectTimeView;
import pelsanor.connect.ui.intensity.SetIntensityView;
import pelsanor.connect.ui.notes.NoteEditText;
import pelsanor.connect.ui.weight.SetWeightView;

/**
 * Holds the required child views of an InputManualWorkoutView layout, normally built through bind.
 */
public final class ManualWorkoutViewHolder
{
    public final TextView firstLabel;
    public final EditText firstInput;
    public final TextView secondLabel;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final NoteEditText noteEditText;
    public final TextView fifthLabel;
    public final AppCompatButton button;
    public final SelectDateView selectDateView;
    public final SelectTimeView selectTimeView;
    public final SetIntensityView setIntensityView;
    public final SetWeightView setWeightView;
    public final EditText fourthInput;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    
    /**
     * bind passes the same view as root and as inputManualWorkoutView. Neither is stored.
     */
    public ManualWorkoutViewHolder(final InputManualWorkoutView root, final TextView firstLabel, final EditText firstInput, final TextView secondLabel, final EditText secondInput, final EditText thirdInput, final TextView thirdLabel, final InputManualWorkoutView inputManualWorkoutView, final TextView fourthLabel, final NoteEditText noteEditText, final TextView fifthLabel, final AppCompatButton button, final SelectDateView selectDateView, final SelectTimeView selectTimeView, final SetIntensityView setIntensityView, final SetWeightView setWeightView, final EditText fourthInput, final TextView sixthLabel, final TextView seventhLabel) {
        super();
        this.firstLabel = firstLabel;
        this.firstInput = firstInput;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.noteEditText = noteEditText;
        this.fifthLabel = fifthLabel;
        this.button = button;
        this.selectDateView = selectDateView;
        this.selectTimeView = selectTimeView;
        this.setIntensityView = setIntensityView;
        this.setWeightView = setWeightView;
        this.fourthInput = fourthInput;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }
    
    /**
     * Looks up the children in a fixed order and stops at the first null result. A missing child
     * raises NullPointerException naming that child's resource. Any extra view must get the same
     * assign-id-then-look-up step, so the error names the right id.
     */
    public static ManualWorkoutViewHolder bind(final View view) {
        // Holds the id of the last looked-up view, reported if it is missing
        int id = ManualWorkoutIds.firstLabel;
        // A null result here means the child is absent from this layout.
        final TextView firstLabel = (TextView) ViewBindings.a(view, id);
        if (firstLabel != null) {
            id = ManualWorkoutIds.firstInput;
            final EditText firstInput = (EditText) ViewBindings.a(view, id);
            if (firstInput != null) {
                id = ManualWorkoutIds.secondLabel;
                final TextView secondLabel = (TextView) ViewBindings.a(view, id);
                if (secondLabel != null) {
                    id = ManualWorkoutIds.secondInput;
                    final EditText secondInput = (EditText) ViewBindings.a(view, id);
                    if (secondInput != null) {
                        id = ManualWorkoutIds.thirdInput;
                        final EditText thirdInput = (EditText) ViewBindings.a(view, id);
                        if (thirdInput != null) {
                            id = ManualWorkoutIds.thirdLabel;
                            final TextView thirdLabel = (TextView) ViewBindings.a(view, id);
                            if (thirdLabel != null) {
                                // The root cast happens only after the first six lookups succeed.
                                // A root of another type then throws ClassCastException rather
                                // than the missing-view error.
                                final InputManualWorkoutView inputManualWorkoutView = (InputManualWorkoutView)view;
                                id = ManualWorkoutIds.fourthLabel;
                                final TextView fourthLabel = (TextView) ViewBindings.a(view, id);
                                if (fourthLabel != null) {
                                    id = ManualWorkoutIds.noteEditText;
                                    final NoteEditText noteEditText = (NoteEditText) ViewBindings.a(view, id);
                                    if (noteEditText != null) {
                                        id = ManualWorkoutIds.fifthLabel;
                                        final TextView fifthLabel = (TextView) ViewBindings.a(view, id);
                                        if (fifthLabel != null) {
                                            id = ManualWorkoutIds.button;
                                            final AppCompatButton button = (AppCompatButton) ViewBindings.a(view, id);
                                            if (button != null) {
                                                id = ManualWorkoutIds.selectDateView;
                                                final SelectDateView selectDateView = (SelectDateView) ViewBindings.a(view, id);
                                                if (selectDateView != null) {
                                                    id = ManualWorkoutIds.selectTimeView;
                                                    final SelectTimeView selectTimeView = (SelectTimeView) ViewBindings.a(view, id);
                                                    if (selectTimeView != null) {
                                                        id = ManualWorkoutIds.setIntensityView;
                                                        final SetIntensityView setIntensityView = (SetIntensityView) ViewBindings.a(view, id);
                                                        if (setIntensityView != null) {
                                                            id = ManualWorkoutIds.setWeightView;
                                                            final SetWeightView setWeightView = (SetWeightView) ViewBindings.a(view, id);
                                                            if (setWeightView != null) {
                                                                id = ManualWorkoutIds.fourthInput;
                                                                final EditText fourthInput = (EditText) ViewBindings.a(view, id);
                                                                if (fourthInput != null) {
                                                                    id = ManualWorkoutIds.sixthLabel;
                                                                    final TextView sixthLabel = (TextView) ViewBindings.a(view, id);
                                                                    if (sixthLabel != null) {
                                                                        id = ManualWorkoutIds.seventhLabel;
                                                                        final TextView seventhLabel = (TextView) ViewBindings.a(view, id);
                                                                        if (seventhLabel != null) {
                                                                            // The root appears twice because the constructor
                                                                            // takes it under two names.
                                                                            return new ManualWorkoutViewHolder(inputManualWorkoutView, firstLabel, firstInput, secondLabel, secondInput, thirdInput, thirdLabel, inputManualWorkoutView, fourthLabel, noteEditText, fifthLabel, button, selectDateView, selectTimeView, setIntensityView, setWeightView, fourthInput, sixthLabel, seventhLabel);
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
        }
        // id still holds the failing lookup, because every id is assigned just before its lookup.
        // An id unknown to the resources makes getResourceName throw Resources.NotFoundException
        // instead.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
