/*
 * Singleton function that takes a workout view and returns its start-rowing click stream. The
 * dashboard presenter hands it to whenAvailable to subscribe to those clicks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class StartRowingClicksSelector extends Lambda<Observable<Unit>> implements Function1<WorkoutContract, Observable<Unit>> {
    public static final StartRowingClicksSelector INSTANCE = new StartRowingClicksSelector();

    public StartRowingClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(WorkoutContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStartRowingClicks();
    }
}
