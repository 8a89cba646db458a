/*
 * A lifecycle-bound UI that exposes clicks on the grant-permission control as an Observable
 * stream.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface GrantPermissionUi extends Lifecycle {
    Observable<Unit> getGrantPermissionClicks();
}
