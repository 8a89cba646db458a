/*
 * Keeps one process-wide AppComponent, built on the first getInstance call from a
 * LocalTestingConfig module wrapping the application context of the given context.
 */
package unnamed;

import android.content.Context;

/**
 * Lazily builds and holds a single component instance.
 */
public final class RequestQueueProvider {

    public static AppComponent tempComponent;

    /**
     * synchronized makes the null check and the build atomic, so concurrent first calls build one
     * component; the context is ignored on later calls.
     */
    public static synchronized AppComponent getInstance(Context context) {
        if (tempComponent == null) {
            ComponentBuilder componentBuilder = new ComponentBuilder(null);
            componentBuilder.setModule(
                new LocalTestingConfig(
                    ContextUtils.getApplicationContext(context)));
            tempComponent = componentBuilder.build();
        }
        return tempComponent;
    }
}
