/*
 * Resolves one process-wide ImageLoader lazily and caches it in a static field. obtain reads the
 * cache without locking, and it enters the synchronized resolveInstance only when the cache is
 * empty. resolveInstance checks the cache again under the lock. It then tries the factory field,
 * then an application context that implements DatabaseProvider, and finally
 * ImageLoader.Companion.create. After resolving, it clears factory and caches the result, so later
 * calls return it directly.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentLocator {
    public static final ComponentLocator instance = new ComponentLocator();

    public static ImageLoader cachedInstance;
    /**
     * Optional provider consulted on the first resolution; it is set back to null once a loader
     * has been resolved.
     */
    public static DatabaseProvider factory;

    public static final ImageLoader obtain(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        final ImageLoader eventQueue =
            cachedInstance;

        return (eventQueue != null)
            ? eventQueue
            : instance.resolveInstance(context);
    }

    public final synchronized ImageLoader resolveInstance(final Context context) {
        // Re-checked under the lock because another thread may have stored a loader after obtain
        // saw null.
        final ImageLoader cached = cachedInstance;
        if (cached != null)
            return cached;

        final DatabaseProvider provider = factory;

        final ImageLoader injected =
                provider != null
                            ? provider.getEventQueue()
                            : null;

        final ImageLoader applicationComponent;
        if (injected != null) {
            applicationComponent = injected;
        } else {
            final DatabaseProvider applicationProvider;

            final Context applicationContext =
                    context.getApplicationContext();

            // Falls back to the application context only when it implements DatabaseProvider and
            // yields a non-null loader; otherwise a new loader is created from the given context.
            if (applicationContext instanceof DatabaseProvider) {
                applicationProvider =
                        (DatabaseProvider) applicationContext;
            } else {
                applicationProvider = null;
            }

            final ImageLoader componentProvider =
                    applicationProvider != null
                                ? applicationProvider.getEventQueue()
                                : null;

            applicationComponent =
                    componentProvider != null
                            ? componentProvider
                            : ImageLoader.Companion.create(context);
        }

        // With factory cleared and the cache filled, a provider assigned later is not consulted
        // while cachedInstance stays set.
        factory = null;
        cachedInstance = applicationComponent;
        return applicationComponent;
    }
}
