/*
 * Singleton ThreadFactory that names every thread it creates "AssetPackBackgroundExecutor"; every
 * other thread setting keeps Thread's defaults.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
