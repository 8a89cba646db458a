/*
 * Holds a list of modules and builds a new Session over that same list on each createSession call;
 * the Context is only null-checked and is not kept.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultModules {
    public final List<Module> defaultModules;

    @SuppressWarnings("unchecked")
    public DefaultModules(Context context, List<? extends Module> defaultModules) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultModules, "defaultModules");
        // The unchecked cast only widens the element type, so the caller's list object itself is
        // stored.
        this.defaultModules = (List<Module>) defaultModules;
    }

    public final Session createSession() {
        return new Session(defaultModules);
    }
}
