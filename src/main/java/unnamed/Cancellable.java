package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Cancellable {
    public static final Factory factory = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * A null callback is rejected with an exception before wrapping, so cancellables built
         * here never hold a null callback.
         */
        public final Cancellable create(Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(function0, "f");
            return new CallbackCancellable(function0);
        }
    }

    void cancel();
}
