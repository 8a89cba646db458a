package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class UpClicksGetter extends Lambda<Observable<Unit>> implements Function1<RegisterNameView, Observable<Unit>> {
    public static final UpClicksGetter upClicks = new UpClicksGetter();

    public UpClicksGetter() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(RegisterNameView p0) {
        Intrinsics.checkNotNullParameter(p0, "");
        return p0.getUpClicks();
    }
}
