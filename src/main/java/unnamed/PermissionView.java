/*
 * Lifecycle-bound view that accepts a no-argument listener for opening settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PermissionView extends Lifecycle {
    void setOpenSettingsListener(Function0<Unit> listener);
}
