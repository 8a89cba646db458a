package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SubscriptionStatusChecker implements SubscriptionStatusRefresher {
    public final Function1<UserId, SubscriptionStatusProvider2<?>> statusProvider;

    public SubscriptionStatusChecker(Function1<? super UserId, ? extends SubscriptionStatusProvider2<?>> subscriptionStatusProvider) {
        Intrinsics.checkNotNullParameter(subscriptionStatusProvider, "subscriptionStatusProvider");
        this.statusProvider = (Function1) subscriptionStatusProvider;
    }

    /**
     * Looks up the status source for this user on every call. If that source suspends, the
     * suspension marker is passed up so the coroutine can resume later. Otherwise the status value
     * is discarded and the call completes with Unit.
     */
    @Override
    public Object refresh(UserId userId, Continuation<? super Unit> continuation) {
        Object obj = this.statusProvider.invoke(userId).subscriptionStatus((Continuation) continuation);
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
