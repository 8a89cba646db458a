/*
 * Shared function that gets the up-click stream from whatever view it is given, trying
 * UpButtonView, then CancelIconScreen, then RegisterNameView. INSTANCE and upClicks refer to the
 * same object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class UpClicksGetter extends Lambda<Observable<Unit>> implements Function1<Object, Observable<Unit>> {
    public static final UpClicksGetter upClicks = new UpClicksGetter();
    public static final UpClicksGetter INSTANCE = upClicks;

    public UpClicksGetter() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "");
        if (p0 instanceof UpButtonView) {
            return ((UpButtonView) p0).getUpClicks();
        }
        if (p0 instanceof CancelIconScreen) {
            return ((CancelIconScreen) p0).getUpClicks();
        }
        // Any other type is cast to RegisterNameView, so an unrelated view throws
        // ClassCastException.
        return ((RegisterNameView) p0).getUpClicks();
    }
}
