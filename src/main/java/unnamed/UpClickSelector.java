/*
 * Singleton Kotlin function that maps a ClickCounterView to its getUpClicks stream.
 * RequestFailedDelegate hands it to whenAvailable as the source of up-navigation clicks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class UpClickSelector extends Lambda<Observable<Unit>> implements Function1<ClickCounterView, Observable<Unit>> {
    public static final UpClickSelector INSTANCE = new UpClickSelector();

    public UpClickSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(ClickCounterView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUpClicks();
    }
}
