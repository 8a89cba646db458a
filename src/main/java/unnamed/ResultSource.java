/*
 * Exposes permission grant results to subscribers as an Observable stream.
 */
package unnamed;

import io.reactivex.Observable;

public interface ResultSource {
    public abstract Observable<PermissionGrantResult> observeState();
}
