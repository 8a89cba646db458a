/*
 * Counts strokes: each end-of-stroke event raises the StrokeCounter by one through setCount, which
 * notifies listeners with onLap. Events that arrive while the SessionManager is paused are
 * skipped, so those strokes are never counted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StrokeCounterIncrement extends Lambda implements Function0 {
    public final SessionManager.StrokeCounter counter;
    public final SessionManager manager;

    public StrokeCounterIncrement(final SessionManager manager, final SessionManager.StrokeCounter counter) {
        super(0);
        this.manager = manager;
        this.counter = counter;
    }
    public final void onStroke() {
        if (SessionManager.isPaused(manager)) {
            return;
        }
        counter.setCount(counter.getCount() + 1);
    }

    @Override
    public Object invoke() {
        this.onStroke();
        return Unit.INSTANCE;
    }
}
