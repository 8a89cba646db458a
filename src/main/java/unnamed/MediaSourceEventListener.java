/*
 * Defines callbacks for media load and format events, plus an EventDispatcher that fans each event
 * out to registered listeners. Callers report events through the convenience methods, which build
 * a MediaLoadData with times shifted by the dispatcher's offset. The dispatch methods then hand
 * one task per listener to Util.postOrRun, together with that listener's own Handler. Dispatchers
 * made by createEventDispatcher share one listener list but carry their own window index, period
 * ID and time offset, so a listener registered through any of them hears events from all of them.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every callback receives the window index and period ID of the dispatcher that sent it, never
 * values chosen by the reporting caller.
 */
public interface MediaSourceEventListener {
    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    class EventDispatcher {
        /**
         * Shared, not copied, by dispatchers from createEventDispatcher. The copy-on-write list
         * lets dispatch loops iterate while listeners are added or removed elsewhere without
         * ConcurrentModificationException.
         */
        public final CopyOnWriteArrayList<HandlerAndListener> listeners;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        /**
         * Added to every converted media time except the value -9223372036854775807L.
         */
        public final long mediaTimeOffsetMs;

        /**
         * Starts with an empty list, window 0, no period ID and zero offset; because the period ID
         * is null, upstreamDiscarded fails on such a dispatcher.
         */
        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null, 0L);
        }

        public EventDispatcher(CopyOnWriteArrayList<HandlerAndListener> listeners, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        /**
         * The private notify helpers run inside the posted task and add this dispatcher's window
         * index and period ID to the event.
         */
        private void notifyUpstreamDiscarded(MediaSourceEventListener listener, MediaLoadData mediaLoadData) {
            listener.onUpstreamDiscarded(this.windowIndex, this.mediaPeriodId, mediaLoadData);
        }

        private void notifyLoadCompleted(MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadCompleted(windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        private void notifyLoadCanceled(MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadCanceled(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        private void notifyLoadError(MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            listener.onLoadError(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
        }

        private void notifyLoadStarted(MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadStarted(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        /**
         * Takes the period ID as a parameter, but its only caller passes this dispatcher's own
         * mediaPeriodId.
         */
        private void notifyDownstreamFormatChanged(MediaSourceEventListener listener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            listener.onDownstreamFormatChanged(this.windowIndex, mediaPeriodId, mediaLoadData);
        }

        /**
         * Both arguments must be non-null. Adding the same listener twice creates two entries, so
         * it is notified twice per event.
         */
        public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
            Preconditions.checkNotNull(handler);
            Preconditions.checkNotNull(eventListener);
            this.listeners.add(new HandlerAndListener(handler, eventListener));
        }

        /**
         * Short form: track type -1, no format, selection reason 0, no selection data, and
         * -9223372036854775807L for both times.
         */
        public void loadStarted(LoadEventInfo loadEventInfo, int dataType) {
            loadStarted(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        }

        /**
         * Converts both times with adjustMediaTime, packs them with the track details into one
         * MediaLoadData and dispatches it; the same object is handed to every listener.
         */
        public void loadStarted(final LoadEventInfo loadEventInfo, final int dataType, final int trackType, final Format trackFormat, final int trackSelectionReason, final Object trackSelectionData, long mediaStartTimeMs, final long mediaEndTimeMs) {
            dispatchLoadStarted(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs)));
        }

        /**
         * The listener is read into a local before the lambda, so each posted task notifies its
         * own pair's listener. Each task is queued through that pair's handler, so the order in
         * which listeners see an event depends on their handlers.
         */
        public void dispatchLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (HandlerAndListener handlerAndListener : listeners) {
                final MediaSourceEventListener listener = handlerAndListener.listener;
                Util.postOrRun(handlerAndListener.handler, () -> EventDispatcher.this.notifyLoadStarted(listener, loadEventInfo, mediaLoadData));
            }
        }

        /**
         * Passes the time through Util.usToMs, then adds mediaTimeOffsetMs unless the result is
         * -9223372036854775807L, which is returned unchanged. For example, with an offset of 1000
         * and a converted value of 500, the result is 1500.
         */
        public final long adjustMediaTime(long mediaTimeUs) {
            long mediaTimeMs = Util.usToMs(mediaTimeUs);
            return mediaTimeMs == -9223372036854775807L ? -9223372036854775807L : this.mediaTimeOffsetMs + mediaTimeMs;
        }

        /**
         * Same defaults as the short loadStarted; listeners receive onLoadCompleted.
         */
        public void loadCompleted(LoadEventInfo loadEventInfo, int dataType) {
            loadCompleted(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        }

        public void loadCompleted(final LoadEventInfo loadEventInfo, final int dataType, final int trackType, final Format trackFormat, final int trackSelectionReason, final Object trackSelectionData, long mediaStartTimeMs, final long mediaEndTimeMs) {
            dispatchLoadCompleted(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs)));
        }

        public void dispatchLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (HandlerAndListener handlerAndListener : listeners) {
                final MediaSourceEventListener listener = handlerAndListener.listener;
                Util.postOrRun(handlerAndListener.handler, () -> EventDispatcher.this.notifyLoadCompleted(listener, loadEventInfo, mediaLoadData));
            }
        }

        /**
         * Same defaults as the short loadStarted; listeners receive onLoadCanceled.
         */
        public void loadCanceled(LoadEventInfo loadEventInfo, int dataType) {
            loadCanceled(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        }

        public void loadCanceled(final LoadEventInfo loadEventInfo, final int dataType, final int trackType, final Format trackFormat, final int trackSelectionReason, final Object trackSelectionData, long mediaStartTimeMs, final long mediaEndTimeMs) {
            dispatchLoadCanceled(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs)));
        }

        public void dispatchLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (HandlerAndListener handlerAndListener : listeners) {
                final MediaSourceEventListener listener = handlerAndListener.listener;
                Util.postOrRun(handlerAndListener.handler, () -> EventDispatcher.this.notifyLoadCanceled(listener, loadEventInfo, mediaLoadData));
            }
        }

        /**
         * Same defaults as the other short forms, plus the error and the wasCanceled flag, which
         * are forwarded unchanged to onLoadError.
         */
        public void loadError(LoadEventInfo loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
            loadError(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, wasCanceled);
        }

        public void loadError(final LoadEventInfo loadEventInfo, final int dataType, final int trackType, final Format trackFormat, final int trackSelectionReason, final Object trackSelectionData, long mediaStartTimeMs, final long mediaEndTimeMs, final IOException error, final boolean wasCanceled) {
            dispatchLoadError(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs)), error, wasCanceled);
        }

        /**
         * The error and the flag are captured by each posted task, so every listener sees the same
         * IOException instance.
         */
        public void dispatchLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            for (HandlerAndListener handlerAndListener : listeners) {
                final MediaSourceEventListener listener = handlerAndListener.listener;
                Util.postOrRun(handlerAndListener.handler, () -> EventDispatcher.this.notifyLoadError(listener, loadEventInfo, mediaLoadData, error, wasCanceled));
            }
        }

        /**
         * Data type is fixed at 1 and the end time at -9223372036854775807L; only the start time
         * goes through adjustMediaTime.
         */
        public void downstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
            dispatchDownstreamFormatChanged(new MediaLoadData(1, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaTimeMs), -9223372036854775807L));
        }

        public void dispatchDownstreamFormatChanged(MediaLoadData mediaLoadData) {
            for (HandlerAndListener handlerAndListener : listeners) {
                final MediaSourceEventListener listener = handlerAndListener.listener;
                Util.postOrRun(handlerAndListener.handler, () -> EventDispatcher.this.notifyDownstreamFormatChanged(listener, EventDispatcher.this.mediaPeriodId, mediaLoadData));
            }
        }

        /**
         * Data type 1, no format, selection reason 3 and no selection data are fixed here; only
         * the track type and both times come from the caller.
         */
        public void upstreamDiscarded(final int trackType, long mediaStartTimeMs, final long mediaEndTimeMs) {
            dispatchUpstreamDiscarded(
                    new MediaLoadData(1, trackType, null, 3, null, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs)));
        }

        public void dispatchUpstreamDiscarded(MediaLoadData mediaLoadData) {
            // Fails before any listener is notified when this dispatcher has no period ID, for
            // example one made by the no-argument constructor.
            final MediaSource.MediaPeriodId mediaPeriodId = Preconditions.checkNotNull(this.mediaPeriodId);
            for (HandlerAndListener handlerAndListener : listeners) {
                final MediaSourceEventListener listener = handlerAndListener.listener;
                Util.postOrRun(handlerAndListener.handler, () -> EventDispatcher.this.notifyUpstreamDiscarded(listener, mediaLoadData));
            }
        }

        /**
         * The new dispatcher reuses this listener list, so adding or removing a listener on either
         * one affects both.
         */
        public EventDispatcher createEventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        /**
         * Matches by identity and removes every entry that holds that listener. Removing inside
         * the loop works because the copy-on-write iterator walks a snapshot; a listener that is
         * not present is ignored.
         */
        public void removeEventListener(MediaSourceEventListener eventListener) {
            for (HandlerAndListener handlerAndListener : listeners) {
                if (handlerAndListener.listener == eventListener) {
                    listeners.remove(handlerAndListener);
                }
            }
        }

        /**
         * Pairs a listener with the Handler its callbacks are posted to.
         */
        public static final class HandlerAndListener {
            public Handler handler;
            public MediaSourceEventListener listener;

            public HandlerAndListener(Handler handler, MediaSourceEventListener eventListener) {
                this.handler = handler;
                this.listener = eventListener;
            }
        }
    }
}
