/*
 * Returns the view's getDismissClicks stream. On each emission the presenter switches to the
 * replayed enrollment result and reports every Success to its listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ReloadClicksSelector extends Lambda<Observable<Unit>> implements Function1<TrainingView, Observable<Unit>> {
    public static final ReloadClicksSelector INSTANCE = new ReloadClicksSelector();

    public ReloadClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(TrainingView it) {
        // Throws if the view is null, before the click stream is fetched.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDismissClicks();
    }
}
