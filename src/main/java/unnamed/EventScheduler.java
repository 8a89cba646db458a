/*
 * Schedules transport events away from the caller's thread. a hands the work to the executor.
 * scheduleEvent then resolves the backend named in the context, takes the event that backend
 * returns and passes the store step to the SyncGuard. The callback receives null on success, or
 * the exception that stopped scheduling.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements TransportScheduler {

    public static final Logger LOGGER =
            Logger.getLogger(TransportService.class.getName());
    public final PermissionCallbacks eventStore;
    public final EventPersistence backend;
    public final Executor executor;
    public final BackendLookup transportRegistry;
    public final SyncGuard scheduler;

    public EventScheduler(
            Executor executor,
            BackendLookup transportRegistry,
            PermissionCallbacks eventStore,
            EventPersistence backend,
            SyncGuard scheduler) {
        this.executor = executor;
        this.transportRegistry = transportRegistry;
        this.eventStore = eventStore;
        this.backend = backend;
        this.scheduler = scheduler;
    }

    @Override
    public void a(final TransportContext transportContext, final TransportEvent event, final ScheduleCallback callback) {

        // Returns at once; lookup, transformation and storage run later on the executor, so
        // failures inside scheduleEvent reach the caller only through the callback.
        executor.execute(() -> scheduleEvent(transportContext, callback, event));
    }

    /**
     * Runs as the work handed to scheduler.b: it persists the event with the backend, then calls
     * onPermissionGranted with 1 for the same context. The null return carries no result.
     */
    private Object storeAndDispatch(TransportContext transportContext, TransportEvent event) {
        backend.g1(transportContext, event);
        eventStore.onPermissionGranted(transportContext, 1);
        return null;
    }

    private void scheduleEvent(
            final TransportContext transportContext,
            final ScheduleCallback callback,
            final TransportEvent event) {
        try {
            EventBackend transport = transportRegistry.a(transportContext.getBackendName());

            // An unknown backend name goes to the callback as IllegalArgumentException, and
            // nothing is stored.
            if (transport == null) {
                String message =
                        String.format(
                                "Transport backend '%s' is not registered", transportContext.getBackendName());
                LOGGER.warning(message);
                callback.a(new IllegalArgumentException(message));
            } else {
                // The event returned by the backend, not the incoming one, is what gets stored.
                final TransportEvent overriddenEvent = transport.a(event);

                scheduler.b(() -> storeAndDispatch(transportContext, overriddenEvent));

                callback.a(null);
            }
        } catch (Exception ex) {
            LOGGER.warning("Error scheduling event " + ex.getMessage());
            callback.a(ex);
        }
    }
}
