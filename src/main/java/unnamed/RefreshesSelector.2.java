package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless selector shared through INSTANCE. It returns the view's refresh request stream.
 */
public final class RefreshesSelector extends Lambda<Observable<Unit>> implements Function1<TrainingProgramDetailsView, Observable<Unit>> {
    public static final RefreshesSelector INSTANCE;

    @Override
    public final Observable<Unit> invoke(TrainingProgramDetailsView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRefreshes();
    }

    public RefreshesSelector() {
        super(1);
    }
    static {
        INSTANCE = new RefreshesSelector();
    }
}
