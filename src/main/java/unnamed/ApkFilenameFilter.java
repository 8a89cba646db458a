/*
 * Accepts only file names made of the prefix, a hyphen, anything, then .apk; with prefix abc,
 * abc-1.apk passes while abc.apk fails.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilenameFilter implements FilenameFilter {
    public final String prefix;

    public ApkFilenameFilter(String signatureHash) {
        this.prefix = signatureHash;
    }

    @Override
    public final boolean accept(File file, String filename) {
        return filename.startsWith(String.valueOf(this.prefix).concat("-")) && filename.endsWith(".apk");
    }
}
