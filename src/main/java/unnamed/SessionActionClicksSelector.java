/*
 * Stateless one-argument function, shared through instance, that maps a SessionView to its
 * session-action click stream. SessionPresenter treats those clicks as pause requests.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class SessionActionClicksSelector extends Lambda<Observable<Unit>> implements Function1<SessionView, Observable<Unit>> {
    public static final SessionActionClicksSelector instance = new SessionActionClicksSelector();

    public SessionActionClicksSelector() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(SessionView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSessionActionClicks();
    }
}
