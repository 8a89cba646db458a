/*
 * Runs the wrapped handler at most once, even when called from several threads: the first handle
 * call moves _invoked from 0 to 1 with compare-and-set and only that call invokes the handler.
 * Every later call, and every call that loses the race, does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnceThrowableHandler
extends AbstractTask {
    public static final AtomicIntegerFieldUpdater invokedUpdater;
    /**
     * Must stay a volatile int named _invoked, as AtomicIntegerFieldUpdater and the name given in
     * the static block require.
     */
    private volatile int _invoked;
    public final Function1<Throwable, Unit> handler;

    public OnceThrowableHandler(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
        this._invoked = 0;
    }

    @Override
    public void handle(Throwable throwable) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(throwable);
        }
    }

    @Override
    public Object invoke(Object object) {
        // The argument is cast to Throwable, so a value of any other type throws
        // ClassCastException.
        this.handle((Throwable)object);
        return Unit.INSTANCE;
    }

    static {
        invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceThrowableHandler.class, "_invoked");
    }
}
