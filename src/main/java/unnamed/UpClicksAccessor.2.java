package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless function from a view to its up-click stream, so the single INSTANCE is shared.
 */
public final class UpClicksAccessor extends Lambda<Observable<Unit>> implements Function1<TrainingProgramView, Observable<Unit>> {
    public static final UpClicksAccessor INSTANCE = new UpClicksAccessor();

    @Override
    public final Observable<Unit> invoke(TrainingProgramView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }

    public UpClicksAccessor() {
        super(1);
    }
}
