/*
 * Stateless function that returns a TrainingPlanView's start-click stream; TrainingPlanItem uses
 * the shared instance to send those clicks to its listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ProgramElementSelector extends Lambda<Observable<Unit>> implements Function1<TrainingPlanView, Observable<Unit>> {
    public static final ProgramElementSelector instance = new ProgramElementSelector();

    public ProgramElementSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(TrainingPlanView it) {
        return it.getStartClicks();
    }
}
