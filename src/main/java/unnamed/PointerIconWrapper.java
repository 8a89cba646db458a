/*
 * Wraps a pointer icon held as an untyped Object, created through a static factory that checks the
 * SDK level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconWrapper {

    public Object pointerIcon;

    /** Wraps the system pointer icon on API 24 and newer, and null below. */
    public static PointerIconWrapper getSystemIcon(Context context, int type) {
        PointerIconWrapper icon;
        if (Build.VERSION.SDK_INT >= 24) {
            // PointerIcon.getSystemIcon is only called on API 24 and up; below that the caller
            // still gets a wrapper, never null, and that wrapper's getPointerIcon returns null.
            icon = new PointerIconWrapper(PointerIcon.getSystemIcon(context, type));
        } else {
            icon = new PointerIconWrapper(null);
        }

        return icon;
    }

    public PointerIconWrapper(Object pointerIcon) {
        super();
        this.pointerIcon = pointerIcon;
    }

    public Object getPointerIcon() {
        return this.pointerIcon;
    }
}
