/*
 * Declares two Unit streams on top of Lifecycle, one for cancel clicks and one for confirm clicks.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.Observable;
import kotlin.Unit;

public interface ClickEventSource extends Lifecycle {
  @NonNull
  Observable<Unit> getCancelClicks();

  @NonNull
  Observable<Unit> getConfirmClicks();
}
