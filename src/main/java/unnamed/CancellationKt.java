package unnamed;

public final class CancellationKt {
    public static final <T> void bindCancel(Emitter2<T> emitter, Cancellable cancellable) {
        Intrinsics.g(emitter, "<this>");
        Intrinsics.g(cancellable, "c");
        // The callback forwards to cancelCaptured, so cancel runs whenever the emitter invokes it.
        emitter.setCancellable(() -> {
            cancelCaptured(cancellable);
        });
    }

    public static final void cancelCaptured(Cancellable cancellable) {
        Intrinsics.g(cancellable, "$c");
        cancellable.cancel();
    }

    public static final <T> void bindCancelOnSubscribe(Emitter3<T> emitter, Cancellable cancellable) {
        Intrinsics.g(emitter, "<this>");
        Intrinsics.g(cancellable, "c");
        // Same as above, but the callback is handed to onSubscribe instead.
        emitter.onSubscribe(() -> {
            cancelCapturedAlt(cancellable);
        });
    }

    public static final void cancelCapturedAlt(Cancellable cancellable) {
        Intrinsics.g(cancellable, "$c");
        cancellable.cancel();
    }
}
