package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Singleton selector that returns the view's enlarge-profile click stream, which emits drawables.
 */
public final class DrawableProperty extends Lambda<Observable2<Drawable>> implements Function1<CoachProfileContract, Observable2<Drawable>> {
    public static final DrawableProperty INSTANCE = new DrawableProperty();

    public DrawableProperty() {
        super(1);
    }

    @Override
    public final Observable2<Drawable> invoke(CoachProfileContract it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEnlargeProfileClicks();
    }
}
