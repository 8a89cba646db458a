/*
 * Ties a Cancellable to the end of an RxJava stream: one helper does this for an Observable
 * emitter and one for a Single emitter. Each registers a lambda through setCancellable, and RxJava
 * runs that lambda when the subscriber disposes or the stream ends. The lambda calls cancel on the
 * captured object through its matching static helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

public final class CancellationKt {
    public static final <T> void bindCancel(ObservableEmitter<T> emitter, Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(emitter, "<this>");
        Intrinsics.checkNotNullParameter(cancellable, "c");
        // setCancellable replaces any Cancellable or Disposable set earlier on this emitter and
        // cancels it, so binding twice leaves only the newest one active.
        emitter.setCancellable(() -> {
            cancelCaptured(cancellable);
        });
    }

    public static final void cancelCaptured(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$c");
        cancellable.cancel();
    }

    public static final <T> void bindCancelOnSubscribe(SingleEmitter<T> emitter, Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(emitter, "<this>");
        Intrinsics.checkNotNullParameter(cancellable, "c");
        // Same as above, for the emitter of a Single.
        emitter.setCancellable(() -> {
            cancelCapturedAlt(cancellable);
        });
    }

    public static final void cancelCapturedAlt(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$c");
        cancellable.cancel();
    }
}
