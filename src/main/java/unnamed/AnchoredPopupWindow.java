/*
 * A PopupWindow that reads its overlap-anchor flag and background from styled attributes and can
 * cover its anchor instead of hanging below it. The constructor reads attributes after super has
 * built the window. On API 21 and later the flag goes to PopupCompat.setOverlapAnchor. Below 21
 * the flag is kept in offsetAboveAnchor, and the drop-down and update overrides move the vertical
 * offset up by the anchor's height.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class AnchoredPopupWindow extends PopupWindow {
    /**
     * Fixed once at class load; true selects the manual-offset path used by every override below.
     */
    public static final boolean IS_PRE_LOLLIPOP =
            Build.VERSION.SDK_INT < 21;

    /**
     * Only written when IS_PRE_LOLLIPOP is true, so on newer platforms it stays false and the
     * overrides pass offsets through unchanged.
     */
    public boolean offsetAboveAnchor;

    public AnchoredPopupWindow(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void readAttributes(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        StyledAttributes a =
                StyledAttributes.obtain(
                        context, attrs, StyleableIds.popupWindow, defStyleAttr, defStyleRes
                );

        // The flag is applied only when the attribute is present, so the platform's default
        // overlap behaviour is kept otherwise.
        if (a.hasValue(StyleableIds.popupWindowOverlapAnchor)) {
            applyOverlapAnchor(a.getBoolean(StyleableIds.popupWindowOverlapAnchor, false));
        }
        setBackgroundDrawable(a.getDrawable(StyleableIds.popupWindowBackground));
        a.recycle();
    }

    public final void applyOverlapAnchor(boolean enabled) {
        if (IS_PRE_LOLLIPOP) {
            offsetAboveAnchor = enabled;
        } else {
            PopupCompat.setOverlapAnchor(this, enabled);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // Example: with anchor height 48 and yOff 0 the popup is shown at -48, so its top lines up
        // with the anchor's top instead of its bottom.
        super.showAsDropDown(
                anchor,
                xOff,
                IS_PRE_LOLLIPOP && offsetAboveAnchor
                        ? yOff - anchor.getHeight()
                        : yOff
        );
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        super.showAsDropDown(
                anchor,
                xOff,
                IS_PRE_LOLLIPOP && offsetAboveAnchor
                        ? yOff - anchor.getHeight()
                        : yOff,
                gravity
        );
    }

    @Override
    public void update(View anchor, int x, int y, int width, int height) {
        super.update(
                anchor,
                x,
                IS_PRE_LOLLIPOP && offsetAboveAnchor
                        ? y - anchor.getHeight()
                        : y,
                width,
                height
        );
    }
}
