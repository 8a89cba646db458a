/*
 * Keeps one PrefsRegistry per preference name in a shared map guarded by the PrefsRegistry class
 * lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class PrefsRegistry implements PreferenceStore {
    public static final Map<String, PrefsRegistry> instances = new androidx.collection.ArrayMap<>();

    public SharedPreferences preferences;

    public static PrefsRegistry getInstance(Context context, String preferenceName) {
        if (ThreadCheck.isMainThread()) {
            throw null;
        }
        // This block and the static synchronized clearAll both lock PrefsRegistry.class, so
        // lookups and clearing never interleave.
        synchronized (PrefsRegistry.class) {
            // An existing entry for the name is returned directly, so repeated calls with the same
            // name share one instance.
            PrefsRegistry instance = instances.get(preferenceName);
            if (instance != null) {
                return instance;
            }

            // The previous thread policy is restored in finally, so disk reads are allowed only
            // within this block.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    public static synchronized void clearAll() {
        Map<String, PrefsRegistry> registries = instances;
        Iterator<PrefsRegistry> iterator = registries.values().iterator();
        if (iterator.hasNext()) {
            SharedPreferences prefs = iterator.next().preferences;
            throw null;
        }
        registries.clear();
    }

    @Override
    public final Object get(String key) {
        throw null;
    }
}
