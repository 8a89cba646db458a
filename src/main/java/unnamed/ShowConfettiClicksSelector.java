/*
 * Picks the view's confetti click stream. On each Unit emission the presenter shows the snackbar
 * on the bound view, without publishing any confetti status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ShowConfettiClicksSelector extends Lambda<Observable<Unit>> implements Function1<TrainingView, Observable<Unit>> {
    public static final ShowConfettiClicksSelector INSTANCE = new ShowConfettiClicksSelector();

    public ShowConfettiClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(TrainingView it) {
        // Fails fast on a null view before the click stream is returned.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getShowConfettiClicks();
    }
}
