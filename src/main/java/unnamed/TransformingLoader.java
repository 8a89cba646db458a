/*
 * Decorates a parser so its decoded result can be passed through a list of transformations. The
 * wrapped parser does the reading, and any IOException it throws propagates unchanged.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class TransformingLoader<T extends DecodedResource<T>> implements LoadTask.Parser<T> {
    public final LoadTask.Parser<? extends T> delegate;
    public final List<Version> transformations;

    public TransformingLoader(
            LoadTask.Parser<? extends T> delegate,
            List<Version> transformations
    ) {
        this.delegate = delegate;
        this.transformations = transformations;
    }

    @Override
    public T parse(
            Uri uri,
            InputStream input
    ) throws IOException {
        DecodedResource<T> decoded = this.delegate.parse(uri, input);
        //noinspection ConstantConditions
        if (this.transformations != null && !this.transformations.isEmpty()) {
            // The whole list is handed to transform in one call. A null or empty list skips this
            // branch and returns the parsed value as it is.
            return (T) decoded.transform(this.transformations);
        } else {
            //noinspection unchecked
            return (T) decoded;
        }
    }

}
