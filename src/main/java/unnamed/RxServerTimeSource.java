package unnamed;

import j$.time.ZonedDateTime;

public final class RxServerTimeSource {
    public final ServerTimeDelayer rxServerTimer;

    public RxServerTimeSource(ServerTimeDelayer rxServerTimer) {
        Intrinsics.g(rxServerTimer, "rxServerTimer");
        this.rxServerTimer = rxServerTimer;
    }

    /**
     * Awaits the delayer's delayUntil for the given time and resumes the continuation with its
     * result.
     */
    public final Object fetchServerTime(ZonedDateTime zonedDateTime, Continuation<? super VoidResult> continuation) {
        return CoroutineAwaiter.await(this.rxServerTimer.delayUntil(zonedDateTime), continuation);
    }
}
