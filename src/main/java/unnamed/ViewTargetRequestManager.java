package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import coil.memory.ViewTargetRequestDelegate;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages the pending request of a view, following the view's attach and detach events.
 */
public final class ViewTargetRequestManager implements View.OnAttachStateChangeListener {

    public final MemoryCache<Object, Bitmap> bitmapCache = new MemoryCache<>();

    /** The ID of the request managed by this object. */
    public volatile UUID requestId;
    public volatile CoroutineJob requestJob;
    public volatile CoroutineJob previousJob;

    public ViewTargetRequestDelegate requestDelegate;
    /**
     * Starts true, so the first attach after construction does not trigger a restart.
     */
    public boolean ignoreNextAttach = true;
    public boolean restartPending;

    /** Return the current request ID if a restart is pending on the main thread, otherwise a new request ID. */
    public final UUID newRequestId() {
        UUID requestId = this.requestId;
        // The ID is reused only when a restart is pending and the call is on the main thread;
        // otherwise, including when the ID is null, a random UUID is returned.
        if (requestId != null && restartPending && ThreadUtils.isMainThread()) return requestId;
        return UUID.randomUUID();
    }

    /** Stores {@code bitmap} under {@code tag}, or removes the entry when {@code bitmap} is null. */
    public final Bitmap putCachedBitmap(Object tag, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return (Bitmap) (bitmap != null ? bitmapCache.put(tag, bitmap) : bitmapCache.remove(tag));
    }

    /**
     * Update the current request delegate with a new request.
     */
    public final void setRequestDelegate(ViewTargetRequestDelegate requestDelegate) {
        // A pending restart consumes the flag and keeps previousJob; otherwise previousJob is
        // cancelled and cleared.
        if (restartPending) {
            restartPending = false;
        } else {
            CoroutineJob previousJob = this.previousJob;
            if (previousJob != null) {
                CoroutineJob.DefaultImpls.cancel$default(previousJob, null, 1, null);
            }
            this.previousJob = null;
        }
        ViewTargetRequestDelegate currentDelegate = this.requestDelegate;
        if (currentDelegate != null) {
            currentDelegate.g();
        }
        this.requestDelegate = requestDelegate;
        // The first attach after a new delegate is skipped rather than restarting it.
        ignoreNextAttach = true;
    }

    /** Start a new request and return the managed [requestId]. */
    public final UUID startRequest(CoroutineJob job) {
        Intrinsics.checkNotNullParameter(job, "job");
        // The ID is chosen before the job is stored, so a pending restart keeps the old ID.
        UUID requestId = this.requestId = this.newRequestId();
        this.requestJob = job;
        return requestId;
    }

    public final void onRequestFinished(ImageResult.Metadata metadata) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Later attaches set restartPending before calling h(), so the next newRequestId reuses
        // the current ID.
        if (ignoreNextAttach) {
            ignoreNextAttach = false;
        } else {
            ViewTargetRequestDelegate requestDelegate = this.requestDelegate;
            if (requestDelegate != null) {
                restartPending = true;
                requestDelegate.h();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Cleared so that the next reattach is not skipped.
        ignoreNextAttach = false;
        ViewTargetRequestDelegate requestDelegate = this.requestDelegate;
        if (requestDelegate != null) {
            requestDelegate.g();
        }
    }
}
