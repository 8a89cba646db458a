/*
 * Static pass-through that forwards all five arguments unchanged to Resources.getValueForDensity,
 * which fills the given TypedValue.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourcesHelper {
    public static void getValueForDensity(Resources resources, int i, int i2, TypedValue typedValue, boolean z) {
        resources.getValueForDensity(i, i2, typedValue, z);
    }
}
