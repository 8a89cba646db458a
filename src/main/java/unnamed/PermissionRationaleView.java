package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * UI shown when the permissions were denied for good: exposes the open-settings clicks as a stream.
 */
public interface PermissionRationaleView extends Lifecycle {
    Observable<Unit> getOpenSettingsClicks();
}
