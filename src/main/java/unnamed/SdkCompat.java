/*
 * Records, when the interface is initialized, whether the device runs API level 27 or later.
 */
package unnamed;

import android.os.Build;

public interface SdkCompat {
   boolean IS_OREO_MR1_OR_LATER = Build.VERSION.SDK_INT >= 27;
}
