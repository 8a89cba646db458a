/*
 * Contract for a metronome session screen that exposes its containers, its pause and stop-confirm
 * click streams, and a setter for the session action.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

public interface MetronomeSessionView extends SceneState {

	SummaryScene getMetronomeContainer();

	List<DataContainer> getDataContainers();

	Observable<Unit> getPauseClicks();

	Observable<Unit> getConfirmStopClicks();

	void setSessionAction(SessionAction action);
}
