/*
 * Abstract contract for a provider that hands out a network client, two stores, a per-user
 * repository, a scheduler and settings, reports readiness, runs named tasks for a result or posts
 * them without one, and shuts down.
 */
package unnamed;

public abstract class DataProvider {
    /**
     * Static flags shared by every subclass and instance; both start false.
     */
    public static boolean isDebug = false;
    public static boolean isEnabled = false;
    public static final String TAG = "bd4";

    public abstract NetworkClient getNetworkClient();

    public abstract PrimaryStore getPrimaryStore();

    public abstract Repository getRepository(UserId2 userId);

    public abstract ItemObserver getScheduler();

    public abstract SecondaryStore getSecondaryStore();

    public abstract Settings getSettings();

    public abstract boolean isReady();

    public abstract void postTask(String name, Runnable command);

    public abstract <T> T runTask(String  task, Task<T> layerIdentifier);

    public abstract void shutdown();
}
