package unnamed;

public final class CallbackCancellable implements Cancellable {
    public final Function0<VoidResult> callback;

    public CallbackCancellable(Function0<VoidResult> function0) {
        this.callback = function0;
    }

    @Override
    public void cancel() {
        this.callback.invoke();
    }
}
