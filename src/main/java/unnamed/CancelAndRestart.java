package unnamed;

public final class CancelAndRestart extends Lambda implements Function0 {
    public final ObjectRef<Disposable> ref;
    public final StrokeEventSource source;

    public CancelAndRestart(ObjectRef<Disposable> ref, StrokeEventSource source) {
        super(0);
        this.ref = ref;
        this.source = source;
    }

    public final void restart() {
        ref.element.cancel();
        ref.element = source.startFirst();
    }

    @Override
    public Object invoke() {
        this.restart();
        return Unit.INSTANCE;
    }
}
