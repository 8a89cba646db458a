package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Shared, stateless function that maps a header view to its up-click stream.
 * Stateless function from a view to its up-click stream, so the single INSTANCE is shared.
 */
public final class UpClicksAccessor extends Lambda<Observable<Unit>>
        implements Function1<Object, Observable<Unit>> {
    public static final UpClicksAccessor INSTANCE = new UpClicksAccessor();

    public UpClicksAccessor() {
        super(1);
    }

    // Serves both the shared plan's header view and its loading view.
    @Override
    public Observable<Unit> invoke(Object it) {
        return it instanceof TrainingProgramView ? invoke((TrainingProgramView) it) : invoke((WorkoutHeaderView) it);
    }

    public final Observable<Unit> invoke(WorkoutHeaderView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }

    public final Observable<Unit> invoke(TrainingProgramView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
