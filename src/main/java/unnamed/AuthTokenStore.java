/*
 * Keeps a single token with no user id; each suspending call hands its result to the Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthTokenStore {
    public Object clear(Continuation<? super Unit> p0);

    public Object save(AuthToken p0, Continuation<? super Unit> p1);

    public Object load(Continuation<? super AuthToken> p0);
}
