/*
 * Derives a split name from an APK file name. The base master or main APK gives "", other base
 * splits give config.<suffix>, and feature splits give the feature name or
 * <feature>.config.<suffix>.
 */
package unnamed;

import java.io.File;

public final class SplitNameResolver {
    public static String splitNameFromApk(File splitFile) {
        String obtain;
        String replacement = "";
        if (!splitFile.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        // Drops an optional _digits suffix with the extension, so feature-master_2.apk becomes
        // feature-master.
        String value = splitFile.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (!value.equals("base-master") && !value.equals("base-main")) {
            if (value.startsWith("base-")) {
                replacement = "config.";
                obtain = "base-";
            } else {
                // For example, feature-master becomes feature, and feature-xxhdpi becomes
                // feature.config.xxhdpi.
                value = value.replace("-", ".config.").replace(".config.master", "");
                obtain = ".config.main";
            }
            return value.replace(obtain, replacement);
        }
        return "";
    }
}
