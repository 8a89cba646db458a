/*
 * Supplies a session result as an RxJava Single through getFlow.
 */
package unnamed;

import io.reactivex.Single;

public interface FlowProvider {
    Single<SessionResult> getFlow();
}
