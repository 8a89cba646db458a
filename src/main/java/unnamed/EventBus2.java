/*
 * Routes events to subscribers by the event's class. register files each subscriber under a type
 * together with the executor it should run on, and post hands the event to every subscriber of
 * that exact class on its executor. Until drainPendingQueue is called, posted events are buffered
 * in order; draining switches the bus to direct delivery and replays the buffer. The bus's lock
 * guards the queue and the subscriber map, but handlers are scheduled outside it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

public class EventBus2 implements EventRegistry, EventPoster {

    public Queue<Event<?>> pendingQueue = new ArrayDeque<>();

    /**
     * Maps an event class to its subscribers. The inner concurrent map lets post iterate the
     * entries while register adds to them.
     */
    public final Map<Class<?>, ConcurrentHashMap<EventSubscriber<Object>, Executor>> subscribers = new HashMap<>();

    public static void dispatch(
        Map.Entry<EventSubscriber<Object>, Executor> entry,
        Event<?> event
    ) {
        EventSubscriber<Object> subscriber = entry.getKey();

        subscriber.handleEvent(event);
    }

    public EventBus2(Executor executor) {

    }

    @Override
    public synchronized <T> void register(
        Class<T> eventType,
        Executor handlerExecutor,
        EventSubscriber<? super T> subscriber
    ) {
        NullChecks.checkNotNull(eventType);
        NullChecks.checkNotNull(subscriber);
        NullChecks.checkNotNull(handlerExecutor);
        if (!subscribers.containsKey(eventType)) {
            subscribers.put(eventType, new ConcurrentHashMap<>());
        }

        @SuppressWarnings("unchecked")
        EventSubscriber<Object> cast = (EventSubscriber<Object>) subscriber;
        // A subscriber registered twice for one type keeps a single entry, holding the latest
        // executor.
        subscribers.get(eventType).put(cast, handlerExecutor);
    }

    public void drainPendingQueue() {
        Queue<Event<?>> initialPendingQueue;
        synchronized (this) {
            initialPendingQueue = pendingQueue;
            if (initialPendingQueue != null) {
                // With the queue set to null, later posts skip buffering and dispatch at once.
                pendingQueue = null;
            } else {
                initialPendingQueue = null;
            }
        }
        if (initialPendingQueue != null) {
            for (Event<?> event : initialPendingQueue) {
                post(event);
            }
        }
    }

    public final synchronized Set<Map.Entry<
        EventSubscriber<Object>, Executor>
        > subscribersFor(final Event<?> event) {
        final Map<EventSubscriber<Object>, Executor> eventClassHandlers = subscribers.get(event.getEventClass());
        if (eventClassHandlers != null) {
            return eventClassHandlers.entrySet();
        } else {
            return Collections.emptySet();
        }
    }

    public void post(Event<?> event) {
        NullChecks.checkNotNull(event);

        synchronized (this) {
            if (pendingQueue != null) {
                pendingQueue.add(event);
                return;
            }
        }

        Set<Map.Entry<EventSubscriber<Object>, Executor>> subscribersForEvent = subscribersFor(event);

        for (final Map.Entry<EventSubscriber<Object>, Executor> entry : subscribersForEvent) {
            // The lookup uses getEventClass exactly, so subscribers registered for a supertype are
            // not reached.
            entry.getValue().execute(() -> dispatch(entry, event));
        }
    }
}
