/*
 * Image loader stub that claims no source. If decode is still called, it drains the source into a
 * blackhole sink, closes it and returns one shared placeholder result holding an empty
 * ColorDrawable.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class PlaceholderImageLoader implements ImageLoader {
    public static final PlaceholderImageLoader INSTANCE = new PlaceholderImageLoader();
    public static final ByteSink2 EMPTY_SINK = SinkSourceKt.blackholeSink();
    public static final PlaceholderResult PLACEHOLDER = new PlaceholderResult(new ColorDrawable(), false);

    @Override
    public boolean handles(BufferedSource source, String mimeType) {
        Intrinsics.checkNotNullParameter(source, "source");
        return false;
    }

    @Override
    public Object decode(ImageRequest request, BufferedSource source, ImageSize requestedSize, ImageOptions options, Continuation<? super PlaceholderResult> continuation) {
        try {
            // Reading everything before closing consumes the whole body, so nothing is left
            // unread.
            source.readAll(EMPTY_SINK);
        } catch (Throwable th) {
            // The source is closed with the failure attached before the original throwable is
            // rethrown.
            try {
                throw th;
            } finally {
                Closeables.closeSuppressed(source, th);
            }
        }
        Closeables.closeSuppressed(source, null);
        return PLACEHOLDER;
    }
}
