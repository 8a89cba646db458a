package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

/**
 * View group whose visibility can be animated by fading.
 */
public abstract class AnimatedToolbar extends ViewGroup {

    /**
     * A single instance is shared by every fade. onShow sets cancelled, which makes onHide skip
     * applying targetVisibility. onUpdate resets it for the next run.
     */
    public class AnimationListener implements ViewVisibilityListener {

        public int targetVisibility;
        public boolean cancelled = false;

        @Override
        public void onShow(View anim) {
            cancelled = true;
        }

        @Override
        public void onHide(View anim) {
            if (cancelled) {
                return;
            }
            currentAnimation = null;
            AnimatedToolbar.super.setVisibility(targetVisibility);
        }

        @Override
        public void onUpdate(View v) {
            // Calls ViewGroup's setVisibility directly. This class's override would act on
            // currentAnimation, the animation driving this callback.
            AnimatedToolbar.super.setVisibility(VISIBLE);
            cancelled = false;
        }

        /**
         * Records the newest animation and its target, which getAnimatedVisibility reports until
         * onHide clears currentAnimation.
         */
        public AnimationListener setAnimation(ViewPropertyAnimatorCompat animation, int targetVisibility) {
            currentAnimation = animation;
            this.targetVisibility = targetVisibility;
            return this;
        }
    }

    public final AnimationListener visibilityListener = new AnimationListener();

    public ActionMenuView menuView;
    public androidx.appcompat.widget.a actionMenuPresenter;

    public boolean consumedTouch;
    public boolean consumedHover;

    public ViewPropertyAnimatorCompat currentAnimation;

    public final Context themedContext;

    public int contentHeight;

    public AnimatedToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Use a themed context if the theme attribute names a theme.
        TypedValue tv = new TypedValue();
        // resourceId 0 means the attribute resolved to no theme, so the plain context is used.
        if (context.getTheme().resolveAttribute(ThemeAttrs.childTheme, tv, true) && tv.resourceId != 0) {
            themedContext = new ContextThemeWrapper(context, tv.resourceId);
        } else {
            themedContext = context;
        }
    }

    /**
     * Moves {@code margin} by {@code view}: backwards when {@code rtl}, forwards otherwise.
     */
    public static int offset(int margin, int view, boolean rtl) {
        // Example: margin 10 and view 4 give 6 when rtl and 14 otherwise.
        return rtl ? margin - view : margin + view;
    }

    /**
     * Measures the given view with at most {@code nextRight} as width and returns the space
     * left after the view and the child spacing.
     * @param view                   view to measure
     * @param nextRight              available width
     * @param parentHeightMeasureSpec parent's heightMeasureSpec
     * @param childSpacing           child spacing
     * @return remaining width, never negative
     */
    public int measureChildWidth(View view, int nextRight, int parentHeightMeasureSpec,
                                    int childSpacing) {
        // AT_MOST lets the child choose any width up to nextRight.
        view.measure(MeasureSpec.makeMeasureSpec(nextRight, MeasureSpec.AT_MOST),
                parentHeightMeasureSpec);

        // Example: nextRight 100, width 70 and spacing 40 give 0 rather than -10.
        return Math.max(0, nextRight - view.getMeasuredWidth() - childSpacing);
    }

    /**
     * Lays out a child view vertically centered in the available height. If leftSide is false,
     * the left edge of the child is placed at next; if leftSide is true, its right edge is.
     * @param child   child to layout
     * @param next    horizontal position of the child's left or right edge
     * @param paddingTop top of the available area
     * @param avail   available height
     * @param leftSide if true, right will be aligned with next parameter; if false, left will be
     * @return measured width, negated if leftSide is true
     */
    public int layoutChild(View child, int next, int paddingTop, int avail,
                              boolean leftSide) {
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // Integer division. Example: with avail 25 and height 10, childTop is paddingTop + 7, and
        // the odd pixel goes below the child.
        int childTop = paddingTop + (avail - measuredHeight) / 2;

        if (leftSide) { // Position child with right edge at "next"
            child.layout(next - measuredWidth, childTop, next, childTop + measuredHeight);
        } else { // Position child with left edge at "next"
            child.layout(next, childTop, next + measuredWidth, childTop + measuredHeight);
        }
        // The signed width lets callers add it to next to move their cursor left or right.
        return measuredWidth * (leftSide ? -1 : 1);
    }

    /** Animates this view's visibility by fading. */
    public ViewPropertyAnimatorCompat animateVisibility(int visibility, long durationMillis) {
        if (currentAnimation != null) {
            currentAnimation.b();
        }
        ViewPropertyAnimatorCompat animation;
        if (visibility == VISIBLE) {
            // Only a hidden view is reset to alpha 0. An already visible view fades from its
            // current alpha.
            if (getVisibility() != VISIBLE) {
                setAlpha(0f);
            }
            animation = ViewAnimations.animate(this).a(1f);
        } else {
            animation = ViewAnimations.animate(this).a(0f);
        }

        animation.d(durationMillis);
        // The shared listener is re-armed with this animation and target before it is attached.
        animation.setListener(visibilityListener.setAnimation(animation, visibility));

        return animation;
    }

    /**
     * @return target visibility of a running animation, otherwise the current visibility
     */
    public int getAnimatedVisibility() {
        return currentAnimation != null ? visibilityListener.targetVisibility : getVisibility();
    }

    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Read and store the content height
        final TypedArray a = getContext().obtainStyledAttributes(
                null, StyleableIds.bar, ThemeAttrs.barStyle, 0);
        // A style without a content height yields 0. The TypedArray is recycled here and must not
        // be read afterwards.
        setContentHeight(a.getLayoutDimension(StyleableIds.barContentHeight, 0));
        a.recycle();

        if (actionMenuPresenter != null) {
            actionMenuPresenter.F(newConfig);
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // ENTER starts a new sequence. If super ignores it, the rest of that sequence bypasses
        // super until EXIT or CANCEL.
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            consumedHover = false;
        }

        if (!consumedHover) {
            boolean handled = super.onHoverEvent(ev);

            if (action == MotionEvent.ACTION_HOVER_ENTER && !handled) {
                consumedHover = true;
            }
        }

        if (action == MotionEvent.ACTION_HOVER_EXIT ||
                action == MotionEvent.ACTION_CANCEL) {
            consumedHover = false;
        }

        // Always true, so hover events never pass to views behind this one.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // A DOWN that super does not handle makes the rest of the gesture bypass super until UP or
        // CANCEL.
        if (action == MotionEvent.ACTION_DOWN) {
            consumedTouch = false;
        }

        if (!consumedTouch) {
            boolean handled = super.onTouchEvent(ev);

            if (action == MotionEvent.ACTION_DOWN && !handled) {
                consumedTouch = true;
            }
        }

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_CANCEL) {
            consumedTouch = false;
        }

        // Always true, so touches never reach views behind this one.
        return true;
    }

    /** Sets the content height. */
    public abstract void setContentHeight(int contentHeight);

    @Override
    public void setVisibility(int visibility) {
        // Repeating the current visibility leaves a running fade untouched. Only an actual change
        // acts on currentAnimation.
        if (visibility != getVisibility()) {
            if (currentAnimation != null) {
                currentAnimation.b();
            }
            super.setVisibility(visibility);
        }
    }
}
