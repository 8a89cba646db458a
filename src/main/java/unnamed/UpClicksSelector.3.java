package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless selector shared through INSTANCE. It returns the up-click stream of a details view.
 */
public final class UpClicksSelector extends Lambda<Observable<Unit>> implements Function1<TrainingProgramDetailsView, Observable<Unit>> {
    public static final UpClicksSelector INSTANCE;

    @Override
    public final Observable<Unit> invoke(TrainingProgramDetailsView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }

    public UpClicksSelector() {
        super(1);
    }
    static {
        INSTANCE = new UpClicksSelector();
    }
}
