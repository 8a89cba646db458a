/*
 * Contract that exposes a dismiss action and an Rx stream of sync states.
 */
package unnamed;

import io.reactivex.Observable;

public interface UiEvents {

    public void dismiss();

    public Observable<SyncState> getEvents();

}
