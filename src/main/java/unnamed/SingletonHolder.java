/*
 * Exposes one shared SingleThreadExecutorFactory created when the class loads.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingleThreadExecutorFactory INSTANCE = new SingleThreadExecutorFactory();

    public static SingleThreadExecutorFactory getInstance() {
        return INSTANCE;
    }
}
