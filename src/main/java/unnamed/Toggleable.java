/*
 * Something that can be started, stopped, and observed for its enabled state.
 */
package unnamed;

import io.reactivex.Observable;

public interface Toggleable {
    void start();

    void stop();

    Observable<Boolean> observeEnabled();
}
