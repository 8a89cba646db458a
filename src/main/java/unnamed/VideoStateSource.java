/*
 * Supplies a Single emitting a Result4 that wraps a boolean state.
 */
package unnamed;

import io.reactivex.Single;

public interface VideoStateSource {

    Single<Result4<Boolean>> states();
}
