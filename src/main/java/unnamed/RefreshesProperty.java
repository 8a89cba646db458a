/*
 * Selects the refresh events of a CoachProfileContract; CoachProfileDelegate answers each one by
 * calling refresh on its view-model provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class RefreshesProperty extends Lambda<Observable<Unit>> implements Function1<CoachProfileContract, Observable<Unit>> {
    /**
     * A shared stateless instance passed to whenAvailable.
     */
    public static final RefreshesProperty INSTANCE = new RefreshesProperty();

    public RefreshesProperty() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRefreshes();
    }
}
