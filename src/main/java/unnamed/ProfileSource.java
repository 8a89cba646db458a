/*
 * Supplies a stream of arrow Option values, each holding a DetailGraph or empty.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public interface ProfileSource {

    Observable<Option<DetailGraph>> observeProfiles();
}
