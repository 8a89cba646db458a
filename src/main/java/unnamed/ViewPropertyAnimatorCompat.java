/*
 * Wraps a View's animator behind a weak reference: each fluent call forwards to view.animate()
 * while the view still exists and otherwise does nothing and returns this, or 0 for the duration.
 * A listener is attached directly on SDK 16 and up. Below that, it is stored as a view tag under
 * key 2113929216 and a ListenerWrapper is attached instead, which runs the one-shot startAction
 * and endAction, restores layerType and then forwards to the tagged listener. setListenerInternal
 * maps animation start, end and cancel onto onUpdate, onHide and onShow.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    /**
     * startAction and endAction each run at most once and are cleared before they run.
     */
    public Runnable startAction = null;
    public Runnable endAction = null;
    /**
     * -1 means there is no layer type to restore; the wrapper acts on it only when it is above -1.
     */
    public int layerType = -1;
    /**
     * Weak, so the animator does not keep the view alive; every method checks for a cleared
     * reference first.
     */
    public WeakReference<View> viewRef;

    /**
     * Attached only below SDK 16, where it stands in for the caller's listener and finds it
     * through the view tag.
     */
    public static class ListenerWrapper implements ViewVisibilityListener {
        public ViewPropertyAnimatorCompat animator;
        public boolean wasStarted;

        public ListenerWrapper(ViewPropertyAnimatorCompat viewPropertyAnimatorCompat) {
            this.animator = viewPropertyAnimatorCompat;
        }

        @Override
        public void onHide(View view) {
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = this.animator;
            int i2 = viewPropertyAnimatorCompat.layerType;
            // Restores the saved layer type and resets it to -1 so the restore happens once.
            if (i2 > -1) {
                view.setLayerType(i2, null);
                this.animator.layerType = -1;
            }
            // wasStarted is cleared by onUpdate and set here, so after start then end the work
            // runs once and a repeated onHide is skipped until the next start.
            if (Build.VERSION.SDK_INT >= 16 || !this.wasStarted) {
                ViewPropertyAnimatorCompat viewPropertyAnimatorCompat2 = this.animator;
                Runnable runnable = viewPropertyAnimatorCompat2.endAction;
                if (runnable != null) {
                    viewPropertyAnimatorCompat2.endAction = null;
                    runnable.run();
                }
                // Anything under the tag that is not a ViewVisibilityListener is treated as no
                // listener.
                Object tag = view.getTag(2113929216);
                ViewVisibilityListener viewVisibilityListener = tag instanceof ViewVisibilityListener ? (ViewVisibilityListener) tag : null;
                if (viewVisibilityListener != null) {
                    viewVisibilityListener.onHide(view);
                }
                this.wasStarted = true;
            }
        }

        @Override
        public void onShow(View view) {
            // Only forwards; no actions or layer changes happen on this path.
            Object tag = view.getTag(2113929216);
            ViewVisibilityListener viewVisibilityListener = tag instanceof ViewVisibilityListener ? (ViewVisibilityListener) tag : null;
            if (viewVisibilityListener != null) {
                viewVisibilityListener.onShow(view);
            }
        }

        @Override
        public void onUpdate(View view) {
            // Clears the flag so the next onHide runs its end work.
            this.wasStarted = false;
            // Sets layer type 2 on the view only when a layer type has been saved for later
            // restore.
            if (this.animator.layerType > -1) {
                view.setLayerType(2, null);
            }
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = this.animator;
            // Cleared before running so the start action cannot fire twice.
            Runnable runnable = viewPropertyAnimatorCompat.startAction;
            if (runnable != null) {
                viewPropertyAnimatorCompat.startAction = null;
                runnable.run();
            }
            Object tag = view.getTag(2113929216);
            ViewVisibilityListener viewVisibilityListener = tag instanceof ViewVisibilityListener ? (ViewVisibilityListener) tag : null;
            if (viewVisibilityListener != null) {
                viewVisibilityListener.onUpdate(view);
            }
        }
    }

    public ViewPropertyAnimatorCompat(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat alpha2(float f2) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f2);
        }
        return this;
    }

    public void cancel2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public long getDuration2() {
        View view = this.viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        }
        // Reports 0 once the view has been collected.
        return 0L;
    }

    public ViewPropertyAnimatorCompat setDuration2(long j2) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j2);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setInterpolator2(Interpolator interpolator) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setListener2(ViewVisibilityListener viewVisibilityListener) {
        View view = this.viewRef.get();
        if (view != null) {
            // On SDK 16 and up the caller's listener is attached directly and no tag is stored.
            if (Build.VERSION.SDK_INT >= 16) {
                setListenerInternal(view, viewVisibilityListener);
            } else {
                // The tag must be set before the wrapper starts receiving events, since the
                // wrapper reads the caller's listener from it.
                view.setTag(2113929216, viewVisibilityListener);
                setListenerInternal(view, new ListenerWrapper(this));
            }
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setStartDelay2(long j2) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(j2);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setUpdateListener2(ViewConsumer viewConsumer) {
        View view = this.viewRef.get();
        // Below SDK 19 or without a view the call is ignored; a null consumer clears any update
        // listener.
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = viewConsumer != null ? new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    viewConsumer.accept(view);
                }
            } : null;
            view.animate().setUpdateListener(animatorUpdateListener);
        }
        return this;
    }

    public void start11() {
        View view = this.viewRef.get();
        if (view != null) {
            // Starts the animation right away; calls on a collected view are ignored.
            view.animate().start();
        }
    }

    public ViewPropertyAnimatorCompat translationY2(float f2) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f2);
        }
        return this;
    }

    /**
     * Maps start to onUpdate, end to onHide and cancel to onShow; since the platform also ends a
     * canceled animation, a cancel yields onShow followed by onHide, and a null listener removes
     * any set listener.
     */
    public final void setListenerInternal(final View view, final ViewVisibilityListener viewVisibilityListener) {
        if (viewVisibilityListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    viewVisibilityListener.onShow(view);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    viewVisibilityListener.onHide(view);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    viewVisibilityListener.onUpdate(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }
}
