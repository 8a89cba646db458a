/*
 * Bridges Rx to coroutines: fetchServerTime suspends on the Rx source that
 * ServerTimeDelayer.waitUntil returns for the given time. The passed continuation resumes when
 * that source completes.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx2.RxAwaitKt;

public final class RxServerTimeSource {
    public final ServerTimeDelayer rxServerTimer;

    public RxServerTimeSource(ServerTimeDelayer rxServerTimer) {
        Intrinsics.checkNotNullParameter(rxServerTimer, "rxServerTimer");
        this.rxServerTimer = rxServerTimer;
    }

    public final Object fetchServerTime(ZonedDateTime zonedDateTime, Continuation<? super Unit> continuation) {
        return RxAwaitKt.await(this.rxServerTimer.waitUntil(zonedDateTime), continuation);
    }
}
