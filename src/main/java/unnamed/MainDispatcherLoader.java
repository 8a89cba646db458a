/*
 * Chooses the main dispatcher once, during class initialization. It gathers MainDispatcherFactory
 * instances, keeps the one with the highest load priority, and uses createMissingDispatcher when
 * none is found or loading throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    public static final boolean b;
    public static final ImmediateDispatcher c;

    static {
        // The property defaults to true, which selects ServiceRegistry over a plain ServiceLoader
        // scan.
        boolean enabled = ParseUtilsKt.getBooleanProperty("kotlinx.coroutines.fast.service.loader", true);
        b = enabled;
        // Must follow the assignment of b, because a() reads b and static initializers run in
        // textual order.
        c = INSTANCE.a();
    }

    public final ImmediateDispatcher a() {
        List list;
        Object obj;
        try {
            if (b) {
                list = ServiceRegistry.INSTANCE.loadFactories();
            } else {
                list = ListUtils2.toList(SequenceBuilders.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            }
            Iterator it = list.iterator();
            if (!it.hasNext()) {
                obj = null;
            } else {
                Object next = it.next();
                if (!it.hasNext()) {
                    obj = next;
                } else {
                    int loadPriority = ((MainDispatcherFactory) next).getLoadPriority();
                    do {
                        Object candidate = it.next();
                        int candidatePriority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // The strict comparison keeps the earliest factory on ties: priorities 0,
                        // 2, 2 select the first factory with priority 2.
                        if (loadPriority < candidatePriority) {
                            next = candidate;
                            loadPriority = candidatePriority;
                        }
                    } while (it.hasNext());
                    obj = next;
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) obj;
            // With no factory, createMissingDispatcher is called without a cause. Otherwise the
            // winner and the full list, not only the winner, go to loadDispatcher.
            return mainDispatcherFactory == null ? MainDispatcherLoader2.createMissingDispatcher(null, null, 3, null) : MainDispatcherLoader2.loadDispatcher(mainDispatcherFactory, list);
        } catch (Throwable throwable) {
            // Any Throwable inside the try, including one from loadDispatcher, yields a dispatcher
            // built from that throwable.
            return MainDispatcherLoader2.createMissingDispatcher(throwable, null, 2, null);
        }
    }
}
