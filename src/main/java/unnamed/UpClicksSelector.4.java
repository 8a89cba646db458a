package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/** Selects the up-click stream of a view. */
public final class UpClicksSelector extends Lambda<Observable<Unit>> implements Function1<UpClickSource2, Observable<Unit>> {
    /**
     * Single shared instance; it holds no state.
     */
    public static final UpClicksSelector INSTANCE = new UpClicksSelector();

    public UpClicksSelector() {
        super(1);
    }

    @Override // unnamed.Function1
    public final Observable<Unit> invoke(UpClickSource2 source) {
        Intrinsics.checkNotNullParameter(source, "it");
        return source.getUpClicks();
    }
}
