/*
 * Binds the child views of a manual-workout input layout to typed fields. bind looks up each
 * required child by id in a fixed order and casts it to its expected widget type. It builds the
 * holder only if all seventeen are found; the first absent child stops the search and is reported
 * by resource name. The root view itself must be an InputManualWorkoutView, and the fields are set
 * once in the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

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
     * Performs no checks of its own, so non-null fields depend on the caller; bind ensures this by
     * returning only after every lookup succeeds.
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
     * Each lookup is nested inside the previous one's null check, so lookups stop at the first
     * miss and any views already found are dropped. For example, if noteEditText is absent, id has
     * just been set to R.id.noteEditText and control falls out of every block to the throw; later
     * ids such as fifthLabel are never looked up.
     */
    public static ManualWorkoutViewHolder bind(final View view) {
        // Holds the id of the last looked-up view, reported if it is missing
        int id = R.id.firstLabel;
        // findChildViewById searches the given view's children and their descendants. The cast
        // trusts the layout, so a view with the right id but another class throws
        // ClassCastException rather than the missing-view error.
        final TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstLabel != null) {
            id = R.id.firstInput;
            final EditText firstInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (firstInput != null) {
                id = R.id.secondLabel;
                final TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (secondLabel != null) {
                    id = R.id.secondInput;
                    final EditText secondInput = (EditText) ViewBindings.findChildViewById(view, id);
                    if (secondInput != null) {
                        id = R.id.thirdInput;
                        final EditText thirdInput = (EditText) ViewBindings.findChildViewById(view, id);
                        if (thirdInput != null) {
                            id = R.id.thirdLabel;
                            final TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (thirdLabel != null) {
                                // The root is cast only after the first six children are found. So
                                // a root of the wrong type with an early child missing reports the
                                // missing view, while one with all six present throws
                                // ClassCastException here.
                                final InputManualWorkoutView inputManualWorkoutView = (InputManualWorkoutView)view;
                                id = R.id.fourthLabel;
                                final TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (fourthLabel != null) {
                                    id = R.id.noteEditText;
                                    final NoteEditText noteEditText = (NoteEditText) ViewBindings.findChildViewById(view, id);
                                    if (noteEditText != null) {
                                        id = R.id.fifthLabel;
                                        final TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (fifthLabel != null) {
                                            id = R.id.button;
                                            final AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                            if (button != null) {
                                                id = R.id.selectDateView;
                                                final SelectDateView selectDateView = (SelectDateView) ViewBindings.findChildViewById(view, id);
                                                if (selectDateView != null) {
                                                    id = R.id.selectTimeView;
                                                    final SelectTimeView selectTimeView = (SelectTimeView) ViewBindings.findChildViewById(view, id);
                                                    if (selectTimeView != null) {
                                                        id = R.id.setIntensityView;
                                                        final SetIntensityView setIntensityView = (SetIntensityView) ViewBindings.findChildViewById(view, id);
                                                        if (setIntensityView != null) {
                                                            id = R.id.setWeightView;
                                                            final SetWeightView setWeightView = (SetWeightView) ViewBindings.findChildViewById(view, id);
                                                            if (setWeightView != null) {
                                                                id = R.id.fourthInput;
                                                                final EditText fourthInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                if (fourthInput != null) {
                                                                    id = R.id.sixthLabel;
                                                                    final TextView sixthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (sixthLabel != null) {
                                                                        id = R.id.seventhLabel;
                                                                        final TextView seventhLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (seventhLabel != null) {
                                                                            // The root is passed twice, as root and as
                                                                            // inputManualWorkoutView, filling the constructor's
                                                                            // two InputManualWorkoutView parameters.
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
        // Reached only when some lookup returned null, with id still holding that lookup's id;
        // getResourceName gives the full package:type/entry form, so the message ends with the
        // package name followed by id/noteEditText in the example above.
        final String resourceName = view.getResources().getResourceName(id);
        // Callers see a missing layout child as a NullPointerException that carries the resource
        // name in its message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
