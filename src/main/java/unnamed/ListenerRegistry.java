package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {

    /**
     * The single instance of the {@link ListenerRegistry}.
     */
    public static volatile ListenerRegistry instance;

    /**
     * Get the instance of the {@link ListenerRegistry}.
     *
     * @return The instance of the {@link ListenerRegistry}.
     */
    public static ListenerRegistry getInstance() {
        // The volatile field is read once into a local, so the common path costs one volatile
        // read.
        ListenerRegistry instance = ListenerRegistry.instance;
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                // Read again under the lock, since another thread may have created the instance
                // meanwhile.
                instance = ListenerRegistry.instance;
                if (instance == null) {
                    ListenerRegistry.instance = instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * The set of registered listeners.
     */
    public final Set<RegistryListener> listeners = new HashSet<>();

    /**
     * Get the set of registered listeners.
     *
     * @return The set of registered listeners.
     */
    public Set<RegistryListener> getListeners() {
        // The result is a live read-only view, not a copy; later changes to listeners show through
        // it outside this lock.
        synchronized (listeners) {
            return Collections.unmodifiableSet(
                    listeners
            );
        }
    }

}
