/*
 * Keeps a list of start and stop listeners and notifies each one in order. Adding and removing
 * replace the list with a new Kotlin list rather than changing it, so a notify loop keeps
 * iterating its old list even if listeners change meanwhile.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PauseListenerRegistry {
    public List<? extends Listener> listeners = CollectionsKt.emptyList();

    public final Cancellable addListener(Listener listener) {
        listeners = CollectionsKt.plus(listeners, listener);

        // The returned Cancellable removes one occurrence of this listener; adding the same
        // listener twice needs two cancels.
        return () -> removeListener(this, listener);
    }

    public static final void removeListener(PauseListenerRegistry registry, Listener listener) {
        List<? extends Listener> current = registry.listeners;
        registry.listeners = CollectionsKt.minus(current, listener);
    }

    public final void notifyStarted() {
        Iterator iterator = listeners.iterator();
        while(iterator.hasNext()) {
            Listener it = (Listener)iterator.next();
            it.onStart();
        }

    }

    public final void notifyStopped() {
        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            Listener it = (Listener)iterator.next();
            it.onStop();
        }

    }

    public interface Listener {
        void onStart();
        void onStop();
    }
}
