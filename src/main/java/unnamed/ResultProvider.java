/*
 * Produces a ProviderResult through a Kotlin continuation, possibly suspending first.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultProvider {
    Object provide(Continuation<? super ProviderResult> continuation);
}
