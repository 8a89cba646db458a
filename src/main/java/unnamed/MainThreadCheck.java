/*
 * Guards main-thread-only subscriptions: returns true on the main looper, and otherwise fails the
 * observer and returns false.
 */
package unnamed;

import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadCheck {
    public final static boolean checkMainThread(Observer<?> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return true;
        } else {
            // The observer receives a disposable before onError, because the Observer contract
            // requires onSubscribe to come first.
            observer.onSubscribe(DisposableFactory.empty());
            Thread thread = Thread.currentThread();
            Intrinsics.checkExpressionValueIsNotNull(thread, "Thread.currentThread()");
            String msg = "Expected to be called on the main thread but was " + thread.getName();
            observer.onError(new IllegalStateException(msg));
            return false;
        }
    }

}
