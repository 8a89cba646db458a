/*
 * Groups view-property animators so they share one duration, interpolator and listener and start
 * or cancel together. Animators are added with append or playSequentially, and the setters and
 * append do nothing while started is true. start pushes the shared settings into each animator and
 * attaches the inner counting listener only when an outer listener is set. When every animator has
 * ended, the counting listener calls the outer listener and clears started, so the set can be
 * configured and started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimationSet {
    public Interpolator interpolator;
    public ViewVisibilityListener listener;
    public boolean started;
    /**
     * A value of -1 means no shared duration: start only applies values of zero or more, so each
     * animator keeps its own duration.
     */
    public long duration = -1;
    // Counts finished animators and notifies the listener once all of them have ended.
    public final AnimatorListener animatorListener = new AnimatorListener() {
        // Makes the outer onAnimationStart fire once per run, even though every animator reports
        // its own start.
        public boolean startedFlag = false;
        public int endedCount = 0;

        @Override
        public void onAnimationEnd(View view) {
            // With three animators, the third end brings endedCount to 3, which equals
            // animators.size() and triggers the outer end callback.
            int i = this.endedCount + 1;
            this.endedCount = i;
            if (i == AnimationSet.this.animators.size()) {
                if (AnimationSet.this.listener != null) {
                    AnimationSet.this.listener.onAnimationEnd(null);
                }
                // Clearing both counters lets a later run report start and end again; it also
                // clears started on the set.
                resetState();
            }
        }

        @Override
        public void onAnimationStart(View view) {
            if (this.startedFlag) {
                return;
            }
            this.startedFlag = true;
            if (AnimationSet.this.listener != null) {
                AnimationSet.this.listener.onAnimationStart(null);
            }
        }

        public void resetState() {
            this.endedCount = 0;
            this.startedFlag = false;
            AnimationSet.this.reset();
        }
    };
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();

    public void reset() {
        this.started = false;
    }

    /**
     * Delays the second animation by the first one's duration, so with a 300 ms first animation
     * the second begins after 300 ms. Unlike append, this adds animators even after start.
     */
    public AnimationSet playSequentially(ViewPropertyAnimatorCompat animation1, ViewPropertyAnimatorCompat animation2) {
        this.animators.add(animation1);
        animation2.setStartDelay(animation1.getDuration());
        this.animators.add(animation2);
        return this;
    }

    public AnimationSet setDuration(long duration) {
        if (!this.started) {
            this.duration = duration;
        }
        return this;
    }

    public AnimationSet setInterpolator(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimationSet setListener(ViewVisibilityListener listener) {
        if (!this.started) {
            this.listener = listener;
        }
        return this;
    }

    /**
     * Without a listener, animatorListener is never attached, so started stays true after the
     * animators finish and only cancel clears it.
     */
    public void start() {
        if (this.started) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
        while (it.hasNext()) {
            ViewPropertyAnimatorCompat next = it.next();
            long j = this.duration;
            if (j >= 0) {
                next.setDuration(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                next.setInterpolator(interpolator);
            }
            if (this.listener != null) {
                next.setListener(this.animatorListener);
            }
            next.start();
        }
        this.started = true;
    }

    public AnimationSet append(ViewPropertyAnimatorCompat animation) {
        if (this.started) {
            return this;
        }
        this.animators.add(animation);
        return this;
    }

    public void cancel() {
        if (!this.started) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        this.started = false;
    }
}
