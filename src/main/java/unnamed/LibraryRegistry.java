/*
 * Records each library name once and keeps all of them in a comma-separated string that starts
 * with the core name.
 */
package unnamed;

import java.util.HashSet;

public final class LibraryRegistry {

    public static final HashSet<String> registeredNames = new HashSet();
    public static String registeredNameList = "goog.exo.core";

    public static synchronized void register(String name) {
        // Example: registering "a" twice leaves "goog.exo.core, a".
        if (registeredNames.add(name)) {
            registeredNameList += ", " + name;
        }
    }

    public static synchronized String getRegisteredNameList() {
        return registeredNameList;
    }
}
