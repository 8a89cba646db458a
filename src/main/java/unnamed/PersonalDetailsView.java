/*
 * View contract: set a PersonalDetails mode, observe its state and up clicks.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

public interface PersonalDetailsView extends SceneState {
    void setMode(PersonalDetails mode);

    Observable<PersonalDetailsOutput> getState();

    Observable<Unit> getUpClicks();
}
