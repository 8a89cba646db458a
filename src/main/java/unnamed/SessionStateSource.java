/*
 * Exposes session progress as an Observable of optional ProgressView.Progress values.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public interface SessionStateSource {
	Observable<Option<ProgressView.Progress>> getSessionState();
}
