/*
 * Wraps another StateProvider and passes on only offsets at least as certain as the best seen so
 * far. The delegate stream is scanned with a pair of current best and state: pickBestOffset
 * replaces the best when the new offset's uncertainty is not larger and tags it New, or keeps the
 * old one tagged Old. Only New pairs pass the filter, and their offset is emitted. The pipeline is
 * built once, lazily, on the first stateStream call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class ServerTimeOffsetProvider implements StateProvider {
    public enum OffsetState {
        New,
        Old;

        OffsetState() {
        }
    }

    public ServerTimeOffsetProvider(StateProvider stateProvider) {
        Intrinsics.checkNotNullParameter(stateProvider, "delegate");
        this.delegate = stateProvider;
        // Seed for the scan; this field is never reassigned, as the running best lives in the scan
        // accumulator.
        this.bestOffset = new TimeOffset(Long.MAX_VALUE, Long.MAX_VALUE, 0);
        this.serverTimes = LazyKt.lazy(new ServerTimesInitializer());
    }

    public static final StateProvider getDelegate(ServerTimeOffsetProvider provider) {
        return provider.delegate;
    }

    public static final TimeOffset getBestOffset(ServerTimeOffsetProvider provider) {
        return provider.bestOffset;
    }

    public static final Pair pickBestOffset(Pair pair, TimeOffset newOffset) {
        Intrinsics.checkNotNullParameter(pair, "currentBest");
        Intrinsics.checkNotNullParameter(newOffset, "newOffset");
        TimeOffset current = (TimeOffset) pair.component1();
        // Ties go to the new offset: with a current uncertainty of 50, a new offset of 50 or 30
        // wins as New, while 70 keeps the current one as Old.
        return current.getUncertainty() >= newOffset.getUncertainty() ? TuplesKt.to(newOffset, OffsetState.New) : TuplesKt.to(current, OffsetState.Old);
    }

    public static final boolean isNewOffset(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$state");
        return pair.component2() == OffsetState.New;
    }

    public static final TimeOffset extractOffset(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "$dstr$a$_u24__u24");
        return (TimeOffset) pair.component1();
    }

    @Override
    public Observable<TimeOffset> stateStream() {
        // Lazy caches the built pipeline, so every call returns the same Observable.
        Object value = this.serverTimes.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-serverTimes>(...)");
        return (Observable) value;
    }

    public final StateProvider delegate;
    public final TimeOffset bestOffset;
    public final Lazy<Observable<TimeOffset>> serverTimes;

    public final class ServerTimesInitializer extends Lambda<Observable<TimeOffset>> implements Function0<Observable<TimeOffset>> {
        public ServerTimesInitializer() {
            super(0);
        }

        @Override
        public final Observable<TimeOffset> invoke() {
            return ServerTimeOffsetProvider
                    .getDelegate(ServerTimeOffsetProvider.this)
                    .stateStream()
                    .<Pair>scan(TuplesKt.to(ServerTimeOffsetProvider.getBestOffset(ServerTimeOffsetProvider.this), OffsetState.Old), (pair, offset) -> ServerTimeOffsetProvider.pickBestOffset(pair, offset))
                    .filter(pair -> ServerTimeOffsetProvider.isNewOffset(pair))
                    .map(pair -> ServerTimeOffsetProvider.extractOffset(pair));
        }
    }
}
