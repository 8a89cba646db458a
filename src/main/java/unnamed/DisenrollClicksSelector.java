/*
 * Returns the training view's getSkipClicks stream. The presenter passes the shared INSTANCE to
 * whenAvailable, and each emission leads to a confirmation query and possibly disenroll2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class DisenrollClicksSelector extends Lambda<Observable<Unit>> implements Function1<TrainingView, Observable<Unit>> {
    public static final DisenrollClicksSelector INSTANCE = new DisenrollClicksSelector();

    public DisenrollClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(TrainingView it) {
        // Throws before the stream is read if the view is null, as a Kotlin non-null parameter
        // requires.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSkipClicks();
    }
}
