/*
 * Adapts a Kotlin callback to Cancellable: each cancel() call invokes the stored callback again,
 * with no guard against repeated calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackCancellable implements Cancellable {
    public final Function0<Unit> callback;

    public CallbackCancellable(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public void cancel() {
        this.callback.invoke();
    }
}
