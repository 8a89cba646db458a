/*
 * Helpers that read an ImageRequest. They pick the loader registered for the data's type, choose a
 * placeholder drawable and decide whether scaling may be inexact.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ImageRequestUtilsKt {
    /**
     * Returns null when the request has no loader. Otherwise the data's runtime class must be
     * assignable to the class paired with the loader, or an IllegalStateException names both
     * classes.
     */
    public static final <T> Loader<T> findConverter(ImageRequest imageRequest, T data) {
        Intrinsics.checkNotNullParameter(imageRequest, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        Pair2 pair = imageRequest.getLoaderWithType();
        if (pair == null) {
            return null;
        }
        Loader loader = (Loader) pair.getFirst();
        if (!((Class) pair.getSecond()).isAssignableFrom(data.getClass())) {
            throw new IllegalStateException((loader.getClass().getName() + " cannot handle data with type " + data.getClass().getName() + ".").toString());
        }
        return loader;
    }

    /**
     * A given drawable wins, then a resource id, then drawable2. An id of 0 returns null without
     * falling back, so (null, 0, d) gives null while (null, null, d) gives d.
     */
    public static final Drawable resolvePlaceholder(ImageRequest imageRequest, Drawable drawable, Integer num, Drawable drawable2) {
        Intrinsics.checkNotNullParameter(imageRequest, "<this>");
        if (drawable != null) {
            return drawable;
        }
        if (num != null) {
            if (num.intValue() == 0) {
                return null;
            }
            return ContextDrawables.load(imageRequest.getContext(), num);
        }
        return drawable2;
    }

    public static final boolean shouldUseInexactScaling(ImageRequest imageRequest) {
        Intrinsics.checkNotNullParameter(imageRequest, "<this>");
        ScalePrecision precision = imageRequest.getPrecision();
        boolean inexact = false;
        switch (precision) {
            case EXACT:
                break;
            case INEXACT:
                inexact = true;
                break;
            case AUTOMATIC:
                // Target and size source both refer to the same ImageView.
                if (imageRequest.getTarget() instanceof ViewBackedTarget && ((ViewBackedTarget) imageRequest.getTarget()).getView() instanceof ImageView && imageRequest.getSizeResolver() instanceof ViewSizeSource
                        && ((ViewSizeSource) imageRequest.getSizeResolver()).getView() == ((ViewBackedTarget) imageRequest.getTarget()).getView()) {
                    return true;
                }
                // Without a shared ImageView, AUTOMATIC allows inexact scaling only when no size
                // resolver was set explicitly and the resolved one is a DisplaySizeSource.
                return imageRequest.getDefinedOptions().getSizeResolver() == null && imageRequest.getSizeResolver() instanceof DisplaySizeSource;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return inexact;
    }
}
