package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Accepts a listener for up clicks.
 */
public interface UpClicksListenable extends SceneState {
	/**
	 * Sets the listener that is notified on up clicks.
	 *
	 * @param setter the listener
	 */
	void setUpClicksListener(Function0<Unit> setter);
}
