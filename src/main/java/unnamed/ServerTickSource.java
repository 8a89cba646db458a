/*
 * Emits wall-clock ticks corrected by a server time offset. Offsets come from the provider,
 * starting with a zero offset, and each change restarts the tick stream; each tick maps the
 * scheduler's current time through the active offset. With a start time in the past, ticks are
 * aligned to whole seconds after it. With a future start, the first tick waits until that moment.
 */
package unnamed;

import java.time.ZonedDateTime;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.flow.Flow;

public final class ServerTickSource {
    public final ItemsProvider serverTimeProvider;

    // Bit 4 of mask selects the computation scheduler, bit 8 drops the start time.
    public static Observable ticksWithDefaults(ServerTickSource source, long interval, TimeUnit timeUnit, Scheduler scheduler, ZonedDateTime startAt, int mask, Object marker) {
        if ((mask & 4) != 0) {
            scheduler = Schedulers.computation();
            Intrinsics.checkNotNullExpressionValue(scheduler, "computation()");
        }
        // A set bit 8 means the start time was omitted, so null is passed and ticksFor ticks from
        // now.
        return source.ticks(interval, timeUnit, scheduler, (mask & 8) != 0 ? null : startAt);
    }

    public final Observable<ZonedDateTime> ticks(long interval, TimeUnit timeUnit, Scheduler scheduler, ZonedDateTime startAt) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        ServerTickSource self = this;
        // startWith supplies a zero offset so ticks begin before the provider emits anything.
        // distinctUntilChanged drops repeated equal offsets so the timer is not restarted for
        // them. switchMap discards the previous tick stream whenever a new offset arrives.
        Observable result = RxConvertKt.asObservable((Flow<TimeOffset>) serverTimeProvider.getItems(), EmptyCoroutineContext.INSTANCE).startWith(new TimeOffset(0L)).distinctUntilChanged().switchMap((offset) -> {
                return self.ticksFor(offset, interval, timeUnit, scheduler, startAt);
        });
        Intrinsics.checkNotNullExpressionValue(result, "serverTimeProvider.serve\u2026it, scheduler, startAt) }");
        return result;
    }

    public final Observable<ZonedDateTime> interval(TimeOffset offset, long initialDelayMillis, long periodMillis, Scheduler scheduler) {
        // Each tick ignores its counter and reads the scheduler's clock, so emitted times follow
        // the scheduler's time rather than the tick count.
        Observable result = Observable.interval(initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS, scheduler).map((tick) -> {
                return TimeOffsets.correct(offset, TimeOffsets.now(scheduler));
        });
        Intrinsics.checkNotNullExpressionValue(result, "interval(initialDelayMil\u2026orrect(scheduler.now()) }");
        return result;
    }

    public final Observable<? extends ZonedDateTime> ticksFor(TimeOffset of, long interval, TimeUnit timeUnit, Scheduler scheduler, ZonedDateTime startAt) {
        // now is the offset-corrected current time in epoch milliseconds. It decides how long to
        // wait before the first tick.
        long millis = timeUnit.toMillis(interval);
        long now = TimeOffsets.correct(of, TimeOffsets.now(scheduler)).toInstant().toEpochMilli();
        // Without a start time, ticking begins immediately and repeats every interval.
        if (startAt == null) {
            return intervalWithDefaults(this, of, 0L, millis, scheduler, 2, null);
        } else {
            long start = startAt.toInstant().toEpochMilli();
            // A start time of exactly the epoch is treated like no start time.
            if (start == 0L) {
                return intervalWithDefaults(this, of, 0L, millis, scheduler, 2, null);
            } else if (start > now) {
                return this.interval(of, start - now, millis, scheduler);
            } else {
                // Align the first tick to the next full second after the start time.
                long nextUpdateIn = 1000L - (now - start) % 1000;
                // Example: 3400 ms past start gives 1000 - 400 = 600 ms to the first timed tick. A
                // start exactly on a second boundary waits a full 1000 ms, not 0. The
                // startWith value covers that gap.
                Observable result = this.interval(of, nextUpdateIn, millis, scheduler).startWith(TimeOffsets.correct(of, TimeOffsets.now(scheduler)));
                Intrinsics.checkNotNullExpressionValue(result, "ticksFor(\n            of\u2026correct(scheduler.now()))");
                return result;
            }
        }
    }

    // Bit 2 of mask replaces the initial delay with 0.
    public static Observable intervalWithDefaults(ServerTickSource source, TimeOffset offset, long initialDelayMillis, long periodMillis, Scheduler scheduler, int mask, Object marker) {
        return source.interval(offset, (mask & 2) != 0 ? 0L : initialDelayMillis, periodMillis, scheduler);
    }

    public ServerTickSource(ItemsProvider serverTimeProvider) {
        Intrinsics.checkNotNullParameter(serverTimeProvider, "serverTimeProvider");
        this.serverTimeProvider = serverTimeProvider;
    }
}
