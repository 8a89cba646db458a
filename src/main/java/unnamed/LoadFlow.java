/*
 * Supplies a Single that emits a boolean load state.
 */
package unnamed;

import io.reactivex.Single;

public interface LoadFlow {
    Single<Boolean> loadState();
}
