/*
 * Forwards each Window.Callback method it implements, unchanged, to one wrapped callback. A
 * subclass can override only the events it needs to see or alter and call super to keep the normal
 * handling. The wrapped callback is fixed at construction and cannot be null, so no forwarding
 * method checks it. Every method with a return value hands back the wrapped callback's answer as
 * is.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * The target of all forwarding below; because it is final, a wrapper always forwards to the
     * same callback for its whole life.
     */
    public final Window.Callback wrapped;

    /**
     * Wraps the given window callback.
     * @param wrapped The callback to wrap. May not be null.
     */
    public WindowCallbackWrapper(Window.Callback wrapped) {
        // Rejecting null up front makes a bad argument fail here, at construction, instead of at
        // the first forwarded event.
        if (wrapped == null) {
            throw new IllegalArgumentException("Window callback may not be null");
        }
        this.wrapped = wrapped;
    }

    /**
     * @return The window callback that is wrapped.
     */
    public final Window.Callback getWrappedCallback() {
        return wrapped;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // For the dispatch methods, the returned boolean tells the window whether the event was
        // consumed. An override that returns true without calling super therefore stops the
        // wrapped callback from ever seeing that event.
        return wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrapped.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events pass through here before reaching the view hierarchy behind the wrapped
        // callback, so overriding this is the place to observe or filter every touch in the
        // window.
        return wrapped.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        wrapped.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        wrapped.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        wrapped.onAttachedToWindow();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false here means the panel is not shown, so an override should keep the
        // wrapped callback's answer unless it means to hide the panel.
        return wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return wrapped.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        wrapped.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        wrapped.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // As with onCreatePanelMenu, a false result keeps the panel from being displayed.
        return wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        wrapped.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    /**
     * The two onSearchRequested overloads forward separately, so a subclass that overrides one
     * does not change the other.
     */
    @Override
    public boolean onSearchRequested() {
        return wrapped.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // A null result lets the system start the action mode as usual; both overloads forward to
        // their matching wrapped overload.
        return wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrapped.onWindowStartingActionMode(callback, type);
    }
}
