package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Helper class used to track the state of a specific tint information state.
 */
public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public boolean hasTintList;
    public boolean hasTintMode;

    /**
     * Clears both tint values and their flags, so neither counts as set until assigned again.
     */
    public void reset() {
        tintList = null;
        hasTintMode = false;
        tintMode = null;
        hasTintList = false;
    }
}
