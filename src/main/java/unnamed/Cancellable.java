package unnamed;

public interface Cancellable {
    public static final Factory factory = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final Cancellable create(Function0<VoidResult> function0) {
            // The returned object runs f again on every cancel() call.
            Intrinsics.g(function0, "f");
            return new CallbackCancellable(function0);
        }
    }

    void cancel();
}
