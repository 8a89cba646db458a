package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceThrowableHandler
extends AbstractTask {
    public static final AtomicIntegerFieldUpdater invokedUpdater;
    private volatile int _invoked;
    public final Function1<Throwable, VoidResult> handler;

    public OnceThrowableHandler(Function1<? super Throwable, VoidResult> handler) {
        this.handler = (Function1<Throwable, VoidResult>) handler;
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
        this.handle((Throwable)object);
        return VoidResult.INSTANCE;
    }

    static {
        invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceThrowableHandler.class, "_invoked");
    }
}
