/*
 * Exposes the next-element view inside a given ViewGroup through the NextElement interface. Both
 * the click stream and the setter look up the child with ID nextElementView on every call and
 * forward to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pelsanor.connect.dashboard.navigation.nextelement.NextTrainingProgramElementView;
import io.reactivex.Observable;

public final class NextTrainingProgramElementAdapter implements NextElement {

    @NotNull
    public final ViewGroup view;

    public NextTrainingProgramElementAdapter(@NotNull final ViewGroup view) {
        this.view = view;
    }

    public final NextTrainingProgramElementView getNextTrainingProgramElementView() {
        View findViewById = view.findViewById(R.id.nextElementView);
        // The cast throws ClassCastException if the child has another type. If no such child
        // exists, null is returned, and the forwarding calls then throw NullPointerException.
        NextTrainingProgramElementView nextTrainingProgramElementView = (NextTrainingProgramElementView) findViewById;
        return nextTrainingProgramElementView;
    }

    @NotNull
    @Override
    public Observable<NextElementViewModel> getStartNextElementClicks() {
        return getNextTrainingProgramElementView().getStartNextElementClicks();
    }

    @Override
    public void setNextElement(@Nullable NextElementViewModel nextElement) {
        getNextTrainingProgramElementView().setNextElement(nextElement);
    }
}
