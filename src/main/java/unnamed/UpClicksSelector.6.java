package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless singleton that selects the view's up clicks, which are forwarded to the listener.
 */
public final class UpClicksSelector extends Lambda<Observable<Unit>> implements Function1<TrainingView, Observable<Unit>> {
    public static final UpClicksSelector INSTANCE = new UpClicksSelector();

    public UpClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
