package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Shared, stateless function that maps a header view to its up-click stream.
 */
public final class UpClicksAccessor extends Lambda<Observable<Unit>>
        implements Function1<WorkoutHeaderView, Observable<Unit>> {
    public static final UpClicksAccessor INSTANCE = new UpClicksAccessor();

    public UpClicksAccessor() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(WorkoutHeaderView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
