/*
 * Holds a replaceable global DispatcherImpl in a volatile field, initially DefaultDispatcherImpl.
 */
package unnamed;

public final class GlobalHooks {
    public static volatile DispatcherImpl delegate = new DefaultDispatcherImpl();

    public static void reset(){}

    public static void setLoadPriority(int prio){ }
}
