/*
 * Stateless one-argument function, shared through instance, that maps a SessionView to one stream
 * combining back presses and confirmed stop clicks. SessionPresenter uses it to finish the
 * session.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class StopClicksSelector extends Lambda<Observable<Unit>> implements Function1<SessionView, Observable<Unit>> {
    public static final StopClicksSelector instance = new StopClicksSelector();

    public StopClicksSelector() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(SessionView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // RxJava merge relays items from both sources as they arrive, interleaved, and fails if
        // either source errors.
        Observable merged = Observable.merge(it.getBackPresses(), it.getConfirmStopClicks());
        Intrinsics.checkNotNullExpressionValue(merged, "merge(it.backPresses, it.confirmStopClicks)");
        return merged;
    }
}
