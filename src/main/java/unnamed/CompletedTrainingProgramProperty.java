/*
 * Selects the view's enrollment clicks, which CoachProfileDelegate forwards as completed programs
 * to onCompletedTrainingProgramClicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class CompletedTrainingProgramProperty extends Lambda<Observable<CompletedProgram>> implements Function1<CoachProfileContract, Observable<CompletedProgram>> {
    /**
     * A shared stateless instance, passed to whenAvailable in CoachProfileDelegate.onStart.
     */
    public static final CompletedTrainingProgramProperty INSTANCE = new CompletedTrainingProgramProperty();

    public CompletedTrainingProgramProperty() {
        super(1);
    }

    @Override
    public final Observable<CompletedProgram> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEnrollmentClicks();
    }
}
