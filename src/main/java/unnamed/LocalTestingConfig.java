package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Holds a context and offers a static lookup of a local testing directory, read from the
 * application's manifest meta-data.
 */
public final class LocalTestingConfig {
    public final Context context;

    public LocalTestingConfig(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public static String getLocalTestingDir(Context context) {
        Bundle bundle;
        try {
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
            // An unknown package name yields null instead of an exception.
            return null;
        }

        // An app without meta-data returns null, and a bundle that lacks the key also yields null
        // from getString.
        if (bundle == null) { return null; }

        return bundle.getString("local_testing_dir");
    }
}
