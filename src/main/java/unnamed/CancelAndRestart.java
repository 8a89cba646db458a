/*
 * Zero-argument callback that cancels whatever Cancellable the shared ref holds when invoked. It
 * then stores the handle from the source's startFirst in its place, so the ref points at the
 * latest run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CancelAndRestart extends Lambda implements Function0 {
    public final ObjectRef<Cancellable> ref;
    public final StrokeEventSource source;

    public CancelAndRestart(ObjectRef<Cancellable> ref, StrokeEventSource source) {
        super(0);
        this.ref = ref;
        this.source = source;
    }

    public final void restart() {
        // Cancelling first stops the old run before a new one is started.
        ref.element.cancel();
        ref.element = source.startFirst();
    }

    @Override
    public Object invoke() {
        this.restart();
        return Unit.INSTANCE;
    }
}
