/*
 * Global volatile Dispatcher, a DefaultDispatcher from class load until reassigned.
 */
package unnamed;

public final class DispatcherProvider {
    public static volatile Dispatcher dispatcher;

    public static Dispatcher getDispatcher() {
        return dispatcher;
    }

    static {
        dispatcher = new DefaultDispatcher(null);
    }
}
