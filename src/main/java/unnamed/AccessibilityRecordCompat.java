package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

/** Helper for accessing {@link AccessibilityRecord}. */
public class AccessibilityRecordCompat {
    /** Sets the maximum value for the x-axis of the scroll position. */
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        // Below API level 15 the call is skipped and nothing is thrown.
        if (Build.VERSION.SDK_INT >= 15) {
            record.setMaxScrollX(maxScrollX);
        }
    }

    /** Sets the maximum value for the y-axis of the scroll position. */
    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        if (Build.VERSION.SDK_INT >= 15) {
            record.setMaxScrollY(maxScrollY);
        }
    }

    /** Sets the source with a virtual descendant id. */
    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        // Needs API level 16; on older versions the source stays unset and no error is raised.
        if (Build.VERSION.SDK_INT >= 16) {
            record.setSource(root, virtualDescendantId);
        }
    }
}
