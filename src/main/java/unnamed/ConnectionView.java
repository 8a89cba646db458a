/*
 * View contract that shows text messages and streams the user's retry requests.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface ConnectionView extends Lifecycle {
	void showMessage(String message);
	Observable<Unit> observeRetries();
}
