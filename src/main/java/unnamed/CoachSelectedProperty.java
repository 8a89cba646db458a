/*
 * Selects getCoachClicks from a CoachProfileContract; CoachProfileDelegate passes this shared
 * INSTANCE to whenAvailable and forwards each CoachProfile to onCoachSelectedClicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class CoachSelectedProperty extends Lambda<Observable<CoachProfile>> implements Function1<CoachProfileContract, Observable<CoachProfile>> {
    public static final CoachSelectedProperty INSTANCE = new CoachSelectedProperty();

    public CoachSelectedProperty() {
        // super(1) gives the function an arity of one argument.
        super(1);
    }

    @Override
    public final Observable<CoachProfile> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCoachClicks();
    }
}
