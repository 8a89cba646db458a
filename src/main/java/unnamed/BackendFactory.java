/*
 * Holds an application Context plus a wall Clock and a monotonic Clock, all fixed at construction,
 * and passes all three with the requested name to the backends library's static e.a on each
 * createBackend call.
 */
package unnamed;

import android.content.Context;

public class BackendFactory {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendFactory(
            Context applicationContext,
            Clock wallClock,
            Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    public com.google.android.datatransport.runtime.backends.e createBackend(String name) {
        return com.google.android.datatransport.runtime.backends.e.a(applicationContext, wallClock, monotonicClock, name);
    }
}
