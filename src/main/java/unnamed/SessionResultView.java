/*
 * Contract for a session-result screen that receives its result and settings and offers up and
 * done click streams.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface SessionResultView extends Lifecycle {
    void setSessionConfig(TrackingPreferences preferences);

    Observable<Unit> getUpClicks();

    Observable<SessionResultData> getDoneClicks();

    void setSessionResult(SessionResult sessionResult);

    void setUserWeight(BodyWeight userWeight);
}
