/*
 * Loading the class creates a tagged Logger; the constructor only reads the package name and
 * stores nothing.
 */
package unnamed;

import android.content.Context;

public final class SplitInstallInfo {

    static {
        new Logger("SplitInstallInfoProvider");
    }

    public SplitInstallInfo(Context context) {
        context.getPackageName();
    }
}
