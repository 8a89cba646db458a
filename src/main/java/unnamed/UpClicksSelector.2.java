package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Shared stateless selector that picks the up click stream from a view.
 */
public final class UpClicksSelector extends Lambda<Observable<Unit>> implements Function1<TrainingPlanView, Observable<Unit>> {
    public static final UpClicksSelector instance = new UpClicksSelector();

    public UpClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(TrainingPlanView it) {
        return it.getUpClicks();
    }
}
