/*
 * Shared one-argument function that takes a name-entry view and returns its stream of full names
 * sent on continue clicks. NameEntryScene hands it to whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class ContinueClicksGetter extends Lambda<Observable<FullName>> implements Function1<RegisterNameView, Observable<FullName>> {
    public static final ContinueClicksGetter continueClicks = new ContinueClicksGetter();

    public ContinueClicksGetter() {
        super(1);
    }

    @Override
    public final Observable<FullName> invoke(RegisterNameView p0) {
        Intrinsics.checkNotNullParameter(p0, "");
        return p0.getContinueClicks();
    }
}
