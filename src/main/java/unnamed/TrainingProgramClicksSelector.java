/*
 * One-argument function object that takes a TrainingProgramDetailsView and returns its
 * enroll-program click stream. TrainingProgramDetailsScene passes the shared INSTANCE to
 * whenAvailable to obtain that stream.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class TrainingProgramClicksSelector extends Lambda<Observable<Unit>> implements Function1<TrainingProgramDetailsView, Observable<Unit>> {
    public static final TrainingProgramClicksSelector INSTANCE;

    @Override
    public final Observable<Unit> invoke(TrainingProgramDetailsView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEnrollTrainingProgramClicks();
    }

    public TrainingProgramClicksSelector() {
        super(1);
    }
    static {
        INSTANCE = new TrainingProgramClicksSelector();
    }
}
