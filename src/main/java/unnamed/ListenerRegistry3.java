/*
 * Declares dismissal checks and marks for workout notifications. The factory's create builds a
 * NotificationDismissStore for a context on the io scheduler.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public interface ListenerRegistry3 {

    /**
     * Companion object.
     */
     ListenerRegistryFactory factory = ListenerRegistryFactory.instance;

    boolean isDismissed(final AbstractWorkoutData notification);

    void dismiss(final AbstractWorkoutData notification);

    final class ListenerRegistryFactory {

        /**
         * Instance of this object.
         */
        public static final ListenerRegistryFactory instance = new ListenerRegistryFactory();

        /**
         * Each call builds a new store, and the context must be non-null.
         */
        public final ListenerRegistry3 create(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new NotificationDismissStore(context, io.reactivex.schedulers.Schedulers.io());
        }
    }
}
