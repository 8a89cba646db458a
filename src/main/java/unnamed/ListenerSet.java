/*
 * Dispatches events to a set of listeners through a handler on the given looper, and reports flags
 * gathered per listener once per iteration through iterationFinishedEvent. queueEvent snapshots
 * the current listeners and adds a runnable to pendingQueue. flush moves the pending runnables to
 * flushQueue and runs them in order. Each flush with pending work also makes sure one
 * MSG_ITERATION_FINISHED message is queued, and handling it calls flushEvents on the holders so
 * each listener gets its accumulated flags. release marks every holder released and empties the
 * set, after which add does nothing.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {

    private static final int MSG_ITERATION_FINISHED = 0;

    public boolean released;
    public final Clock clock;
    /**
     * Copies made with copy receive this same set instance, so adds and removes through either
     * object affect both.
     */
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public final ArrayDeque<Runnable> flushQueue;
    public final ArrayDeque<Runnable> pendingQueue;
    public final HandlerWrapper handler;
    public final IterationFinishedEvent<T> iterationFinishedEvent;

    public ListenerSet(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            Looper looper,
            Clock clock,
            IterationFinishedEvent<T> iterationFinishedEvent
    ) {
        this.clock = clock;
        this.listeners = listeners;
        this.iterationFinishedEvent = iterationFinishedEvent;
        this.flushQueue = new ArrayDeque<Runnable>();
        this.pendingQueue = new ArrayDeque<Runnable>();
        // Messages posted by flush are handled on the given looper by handleMessage.
        this.handler =
                clock.createHandler(
                        looper,
                        message -> handleMessage(message)
                );
    }

    public ListenerSet(
            Looper looper,
            Clock clock,
            IterationFinishedEvent<T> iterationFinishedEvent) {
        this(new CopyOnWriteArraySet<ListenerHolder<T>>(),
                looper,
                clock,
                iterationFinishedEvent);
    }

    /**
     * Iterates the snapshot taken at queue time, so listeners added later miss the event, and
     * holders removed since then are skipped through their released flag.
     */
    public static void invokeListenerEvent(CopyOnWriteArraySet listenerSnapshot, int flag, Event event) {
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listenerSnapshot) {
            holder.invokeListener(flag, event);
        }
    }

    public void add(final T listener) {
        if (!this.released) {
            Assertions.checkNotNull(listener);
            // Holders compare equal by listener, so adding the same listener twice leaves one
            // entry.
            this.listeners.add(new ListenerHolder<>(listener));
        }
    }

    public ListenerSet<T> copy(Looper looper, IterationFinishedEvent<T> iterationFinishedEvent) {
        return this.copy(looper, this.clock, iterationFinishedEvent);
    }

    public ListenerSet<T> copy(Looper looper, Clock clock, IterationFinishedEvent<T> iterationFinishedEvent) {
        return new ListenerSet<>(this.listeners, looper, clock, iterationFinishedEvent);
    }

    public void flush() {
        if (!this.pendingQueue.isEmpty()) {
            // At most one iteration-finished message is queued at a time, however many flushes run
            // before it is handled.
            if (!this.handler.hasMessages(MSG_ITERATION_FINISHED)) {
                HandlerWrapper handler = this.handler;
                handler.sendMessage(handler.obtainMessage(MSG_ITERATION_FINISHED));
            }

            // A non-empty flushQueue means an outer flush is still running, for example one that
            // called a listener which sent another event. This call then only appends, and the
            // outer loop runs the new work after the events already queued, which keeps the
            // overall order.
            boolean isFlushing = !this.flushQueue.isEmpty();
            this.flushQueue.addAll(this.pendingQueue);
            this.pendingQueue.clear();
            if (!isFlushing) {

                while (!this.flushQueue.isEmpty()) {

                    // The runnable is peeked and removed only after it runs, so the queue stays
                    // non-empty while it executes and a nested flush sees isFlushing as true.
                    Runnable runnable = this.flushQueue.peekFirst();
                    runnable.run();
                    this.flushQueue.removeFirst();
                }

            }
        }
    }

    public final boolean handleMessage(Message message) {
        for (final ListenerHolder<T> holder : this.listeners) {
            holder.flushEvents(iterationFinishedEvent);
            // A newly queued message means a listener triggered another flush; the loop stops here
            // and that message finishes the remaining holders.
            if (this.handler.hasMessages(MSG_ITERATION_FINISHED)) {
                break;
            }
        }

        return true;
    }

    public void queueEvent(int flag, Event<T> event) {
        // Copied now, so the set of listeners that receive this event is fixed when it is queued,
        // not when it is flushed.
        CopyOnWriteArraySet<ListenerHolder<T>> listenerSnapshot = new CopyOnWriteArraySet<>(this.listeners);
        this.pendingQueue.add(() -> {
            invokeListenerEvent(listenerSnapshot, flag, event);
        });
    }

    public void release() {
        for (ListenerHolder<T> holder : this.listeners) {
            // Each holder reports its outstanding flags before it is marked released.
            holder.release(this.iterationFinishedEvent);
        }

        this.listeners.clear();
        this.released = true;
    }

    public void remove(T listener) {

        // Iterating a CopyOnWriteArraySet walks a snapshot, so removing holders inside the loop
        // does not disturb the iteration.
        for (final ListenerHolder<T> holder : this.listeners) {
            if (holder.listener.equals(listener)) {
                holder.release(this.iterationFinishedEvent);
                this.listeners.remove(holder);
            }
        }

    }

    /**
     * Queues the event and flushes immediately; during a running flush it is appended behind the
     * events already queued.
     */
    public void sendEvent(final int flag, final Event<T> event) {
        this.queueEvent(flag, event);
        this.flush();
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, IntSet flags);
    }

    public interface Event<T> {
        void invoke(T listener);
    }

    /**
     * Wraps one listener, collecting the flags of events it received since the last
     * iteration-finished report.
     */
    public static final class ListenerHolder<T> {

        public final T listener;
        public IntSet.Builder flagsBuilder;

        public boolean released;
        public boolean needsNotify;

        public ListenerHolder(T listener) {
            this.listener = listener;
            this.flagsBuilder = new IntSet.Builder();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ListenerSet.ListenerHolder other = (ListenerSet.ListenerHolder) object;
                return this.listener.equals(other.listener);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.listener.hashCode();
        }

        public void invokeListener(int flag, ListenerSet.Event<T> event) {
            if (!this.released) {
                // A flag of -1 delivers the event without recording a flag, but it still marks the
                // listener for the end-of-iteration report.
                if (flag != -1) {
                    this.flagsBuilder.add(flag);
                }
                needsNotify = true;
                event.invoke(this.listener);
            }
        }

        public void flushEvents(ListenerSet.IterationFinishedEvent<T> iterationFinishedEvent) {
            if (!this.released && this.needsNotify) {
                IntSet intSet = this.flagsBuilder.build();
                // A fresh builder is installed so the same flags are not reported twice.
                this.flagsBuilder = new IntSet.Builder();
                this.needsNotify = false;
                iterationFinishedEvent.invoke(this.listener, intSet);
            }
        }

        /**
         * After this, invokeListener and flushEvents do nothing; any flags still pending are
         * reported once here.
         */
        public void release(ListenerSet.IterationFinishedEvent<T> iterationFinishedEvent) {
            this.released = true;
            if (this.needsNotify) {
                iterationFinishedEvent.invoke(this.listener, this.flagsBuilder.build());
            }
        }
    }
}
