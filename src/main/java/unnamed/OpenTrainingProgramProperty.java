/*
 * Selects the training-program clicks of a CoachProfileContract; CoachProfileDelegate sends each
 * emitted program to onOpenTrainingProgramClicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class OpenTrainingProgramProperty extends Lambda<Observable<TrainingProgram2>> implements Function1<CoachProfileContract, Observable<TrainingProgram2>> {
    /**
     * A shared stateless instance used by CoachProfileDelegate.onStart.
     */
    public static final OpenTrainingProgramProperty INSTANCE = new OpenTrainingProgramProperty();

    public OpenTrainingProgramProperty() {
        super(1);
    }

    @Override
    public final Observable<TrainingProgram2> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTrainingProgramClicks();
    }
}
