/*
 * Selects the enlarge-profile clicks of a CoachProfileContract; CoachProfileDelegate sends each
 * emitted Drawable to onDrawableClicked.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class DrawableProperty extends Lambda<Observable<Drawable>> implements Function1<CoachProfileContract, Observable<Drawable>> {
    /**
     * A shared stateless instance used by CoachProfileDelegate.onStart.
     */
    public static final DrawableProperty INSTANCE = new DrawableProperty();

    public DrawableProperty() {
        super(1);
    }

    @Override
    public final Observable<Drawable> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEnlargeProfileClicks();
    }
}
