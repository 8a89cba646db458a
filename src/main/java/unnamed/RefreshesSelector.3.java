package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless singleton that selects the view's refresh stream; each refresh triggers a save.
 */
public final class RefreshesSelector extends Lambda<Observable<Unit>> implements Function1<TrainingView, Observable<Unit>> {
    public static final RefreshesSelector INSTANCE = new RefreshesSelector();

    public RefreshesSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRefreshes();
    }
}
