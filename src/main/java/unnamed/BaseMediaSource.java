/*
 * Shared base for media sources that several callers can prepare, enable, disable and release. It
 * keeps every caller in listeners and the enabled subset in enabledListeners. The first
 * prepareSource fixes the playback looper and calls prepareSourceInternal, later callers get the
 * cached Timeline at once, and notifyFormat pushes each new one to all callers. When the last
 * caller is released the state is reset and releaseSourceInternal runs; onEnabled and onDisabled
 * fire as the enabled set moves between empty and non-empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseMediaSource implements MediaSource {
    public final ArrayList<MediaSourceCaller> listeners = new ArrayList<>(1);
    public final HashSet<MediaSourceCaller> enabledListeners = new HashSet<>(1);
    public final MediaSourceEventListener.EventDispatcher eventDispatcher = new MediaSourceEventListener.EventDispatcher();
    public final DrmSessionEventListener.EventDispatcher drmEventDispatcher = new DrmSessionEventListener.EventDispatcher();
    /**
     * Null until the first prepareSource and again after the last release; a non-null value means
     * the source is prepared.
     */
    public Looper playbackLooper;
    /**
     * Last Timeline passed to notifyFormat, replayed to callers that prepare later and cleared on
     * the final release.
     */
    public Timeline format;
    public PlaybackSessionId timeline;

    @Override
    public boolean isSingleWindow() {
        return MediaSourceDefaults.isSingleWindow(this);
    }

    @Override
    public Timeline getInitialTimeline() {
        return MediaSourceDefaults.getInitialTimeline(this);
    }

    public final PlaybackSessionId getTimeline() {
        // Only valid between prepareSource and the final releaseSource; at other times the state
        // check fails.
        return (PlaybackSessionId) Preconditions.checkStateNotNull(this.timeline);
    }

    public final boolean hasEnabledListeners() {
        return !this.enabledListeners.isEmpty();
    }

    public abstract void prepareSourceInternal(WorkoutListener mediaTransferListener);

    public final void notifyFormat(Timeline format) {
        this.format = format;

        for (MediaSourceCaller listener : this.listeners) {
            listener.onSourceInfoRefreshed(this, format);
        }

    }

    public abstract void releaseSourceInternal();

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(eventListener);
        this.eventDispatcher.addEventListener(handler, eventListener);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        this.eventDispatcher.removeEventListener(eventListener);
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener) {
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(eventListener);
        this.drmEventDispatcher.addEventListener(handler, eventListener);
    }

    @Override
    public final void prepareSource(MediaSourceCaller mediaSourceCaller, WorkoutListener mediaTransferListener, PlaybackSessionId timeline) {
        Looper looper = Looper.myLooper();
        Looper playbackLooper = this.playbackLooper;
        // Every caller must prepare on the same looper as the first one.
        Preconditions.checkArgument(playbackLooper == null || playbackLooper == looper);
        this.timeline = timeline;
        Timeline currentManifest = this.format;
        this.listeners.add(mediaSourceCaller);
        if (this.playbackLooper == null) {
            this.playbackLooper = looper;
            // The first caller is put in the enabled set directly, so onEnabled is not called for
            // it.
            this.enabledListeners.add(mediaSourceCaller);
            this.prepareSourceInternal(mediaTransferListener);
        } else if (currentManifest != null) {
            this.enable(mediaSourceCaller);
            mediaSourceCaller.onSourceInfoRefreshed(this, currentManifest);
        }

    }

    @Override
    public final void removeDrmEventListener(DrmSessionEventListener eventListener) {
        this.drmEventDispatcher.removeEventListener(eventListener);
    }

    @Override
    public final void disable(MediaSourceCaller mediaSourceCaller) {
        // onDisabled fires only on the change from some enabled callers to none. Removing an
        // unknown caller, or disabling when the set is already empty, does nothing more.
        boolean wasDisabled = this.enabledListeners.isEmpty();
        this.enabledListeners.remove(mediaSourceCaller);
        if (!wasDisabled && this.enabledListeners.isEmpty()) {
            this.onDisabled();
        }

    }

    @Override
    public final void releaseSource(MediaSourceCaller mediaSourceCaller) {
        this.listeners.remove(mediaSourceCaller);
        // Removing the last caller tears down all shared state, so a later prepareSource starts
        // over on a new looper. Otherwise the caller is only dropped from the enabled set.
        if (this.listeners.isEmpty()) {
            this.playbackLooper = null;
            this.format = null;
            this.timeline = null;
            this.enabledListeners.clear();
            this.releaseSourceInternal();
        } else {
            this.disable(mediaSourceCaller);
        }

    }

    @Override
    public final void enable(MediaSourceCaller mediaSourceCaller) {
        // Enabling requires a prepared source. onEnabled fires only when the set goes from empty
        // to non-empty.
        Preconditions.checkNotNull(this.playbackLooper);
        boolean wasDisabled = this.enabledListeners.isEmpty();
        this.enabledListeners.add(mediaSourceCaller);
        if (wasDisabled) {
            this.onEnabled();
        }

    }

    public final DrmSessionEventListener.EventDispatcher createDrmEventDispatcherAt(int windowIndex, MediaPeriodId mediaPeriodId) {
        return this.drmEventDispatcher.withParameters(windowIndex, mediaPeriodId);
    }

    public final DrmSessionEventListener.EventDispatcher createDrmEventDispatcher(MediaPeriodId mediaPeriodId) {
        // Shortcut for window index 0.
        return this.drmEventDispatcher.withParameters(0, mediaPeriodId);
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcherAt(int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
        return this.eventDispatcher.createEventDispatcher(windowIndex, mediaPeriodId, mediaTimeOffsetMs);
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaPeriodId mediaPeriodId) {
        // Window index 0 with a zero time offset.
        return this.eventDispatcher.createEventDispatcher(0, mediaPeriodId, 0L);
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcherWithTime(MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
        Preconditions.checkNotNull(mediaPeriodId);
        return this.eventDispatcher.createEventDispatcher(0, mediaPeriodId, mediaTimeOffsetMs);
    }

    /**
     * Hooks for subclasses, empty by default.
     */
    public void onDisabled() {
    }

    public void onEnabled() {
    }
}
