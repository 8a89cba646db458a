/*
 * Makes sure an Android component ends up enabled while leaving a manifest-enabled default alone.
 * The method reads the package manager's current setting and returns at once when it is already
 * enabled. For a setting other than 2, it searches the package's declared components by class name
 * and returns if the matching entry reports itself enabled. In every other case it writes enabled
 * state 1 explicitly.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    public static void ensureEnabled(PackageManager packageManager, ComponentName component, int i) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(component);
        if (componentEnabledSetting == 1) {
            return; // Already enabled
        }
        // State 2 skips the manifest search and goes straight to the explicit enable below. Any
        // other non-1 state first checks whether the manifest already covers it.
        if (componentEnabledSetting != 2) {
            // Keep the default state when the manifest already enables the component.
            String packageName = component.getPackageName();
            String className = component.getClassName();
            boolean componentIsEnabledInPackageManifest = false;
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 516);
                // Groups are scanned in the order activities, services, providers. A null array
                // for a group is skipped.
                ComponentInfo[][] componentGroups = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                int length = componentGroups.length;
                int groupIndex = 0;
                ComponentInfo componentInfo = null;
                search:
                while (true) {
                    if (groupIndex >= length) {
                        break;
                    }
                    ComponentInfo[] components = componentGroups[groupIndex];
                    if (components != null) {
                        int count = components.length;
                        for (int index = 0; index < count; index++) {
                            ComponentInfo candidate = components[index];
                            // Matching is on the full class name, and the first match wins. The
                            // labelled break leaves both loops at once.
                            if (candidate.name.equals(className)) {
                                componentInfo = candidate;
                                break search;
                            }
                        }
                    }
                    groupIndex++;
                }

                if (componentInfo != null && componentInfo.isEnabled()) {
                    componentIsEnabledInPackageManifest = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (componentIsEnabledInPackageManifest) {
                return;
            }
        }

        // Reached for state 2, and for other states when the package is not found, no entry
        // matches, or the matching entry is not enabled.
        packageManager.setComponentEnabledSetting(component, 1, 1);
    }
}
