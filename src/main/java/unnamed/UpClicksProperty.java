/*
 * Selects the up clicks of a CoachProfileContract; CoachProfileDelegate answers each one by
 * calling onUpClicked on its listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class UpClicksProperty extends Lambda<Observable<Unit>> implements Function1<CoachProfileContract, Observable<Unit>> {
    /**
     * A shared stateless instance passed to whenAvailable.
     */
    public static final UpClicksProperty INSTANCE = new UpClicksProperty();

    public UpClicksProperty() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
