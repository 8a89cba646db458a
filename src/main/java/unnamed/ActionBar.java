/*
 * Abstract action bar contract that subclasses fill in for visibility, display options, themed
 * context, window title, menu keys and action modes. Collapsing, expanded-view, non-embedded-tab
 * and shortcut queries return false by default, and onDestroy does nothing. The nested
 * LayoutParams carry a gravity for children placed in the bar, read from styled attributes when
 * inflated. OnMenuVisibilityListener and the deprecated Tab describe menu callbacks and tab
 * entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

abstract public class ActionBar {

    abstract public boolean isShowing();

    abstract public void setHomeButtonEnabled(boolean enabled);

    abstract public Context getThemedContext();

    abstract public int getDisplayOptions();

    abstract public void setShowHideAnimationEnabled(boolean enabled);

    abstract public void setDefaultDisplayHomeAsUpEnabled(boolean enabled);

    abstract public void setWindowTitle(CharSequence title);

    abstract public boolean onMenuKeyEvent(int keyCode, KeyEvent event);

    abstract public ActionMode2 startActionMode(ActionMode2.Callback callback);

    /**
     * Returns false unless a subclass overrides it, so callers treat the request as not handled.
     */
    public boolean collapseActionView() {
        return false;
    }

    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean hasNonEmbeddedTabs() {
        return false;
    }

    abstract public void onConfigurationChanged(Configuration newConfig);

    public void onDestroy() {}

    /**
     * Returns false by default, meaning the shortcut is not consumed here.
     */
    public boolean onKeyShortcut(KeyEvent event) {
        return false;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = 0;

        /**
         * Params built in code start with a fixed nonzero gravity, while the field default and the
         * inflated constructor fall back to 0.
         */
        public LayoutParams(int w, int h) {
            super(w, h);
            this.gravity = 8388627;
        }
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // A layout with no gravity attribute yields 0, and the TypedArray is recycled right
            // away, as the platform requires.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.actionBarLayout);
            this.gravity = a.getInt(StyleableIds.actionBarLayoutGravity, 0);
            a.recycle();
        }
        /**
         * Copying from generic params leaves gravity at its field default of 0.
         */
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }
    }

    public interface OnMenuVisibilityListener {
        void onMenuVisibilityChanged(boolean visible);
    }

    @Deprecated
    abstract static public class Tab {
        abstract public CharSequence getText();
        abstract public View getCustomView();
        abstract public Drawable getIcon();
        abstract public CharSequence getContentDescription();
        abstract public void select();
    }
}
