/*
 * Maps file-scheme URIs to File objects through UriFiles and declines asset URIs.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class UriToFileFetcher
implements DataMapper<Uri, File> {
    // Only file URIs that do not point into the asset folder.
    @Override
    public boolean handles(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "data");
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String segment = UriHelpers.getFirstPathSegment(uri);
            if (segment != null && !Intrinsics.areEqual(segment, "android_asset")) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public File map(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "data");
        return UriFiles.toFile(uri);
    }
}
