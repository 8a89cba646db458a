/*
 * Takes a File's name and passes it to StringExtensions.substringAfterLast, with '.' as the
 * delimiter and an empty string as the fallback.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public class FileNameUtilsKt extends FileUtilsBaseKt {
    public static final String removeDotsFromName(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return StringExtensions.substringAfterLast(name, '.', "");
    }
}
