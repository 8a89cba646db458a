/*
 * Builds dial labels for an interval workout by combining the session's cadence, power and
 * current-interval streams. combineLatest emits a new IntervalLabel whenever any source emits,
 * once all three have emitted at least once, using the latest value of the other two. describeType
 * and describeValue turn the current interval into a type name and a remaining-amount text. The
 * static describe…Of helpers forward to them for callers that hold a provider.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Function3;
import io.reactivex.Observable;

public final class IntervalLabelProvider implements DialViewDataProvider {
    /**
     * Built once in the constructor, and get returns this same stream every time. Each new
     * subscription subscribes to the three sources again.
     */
    public final Observable<DialViewData> labels;

    public IntervalLabelProvider(ErgWorkoutSession intervalSessionManager) {
        Intrinsics.checkNotNullParameter(intervalSessionManager, "intervalSessionManager");
        // Argument order matters: t1 is cadence, t2 is power in watts, and t3 is the interval.
        Observable observableCombineLatest = Observable.combineLatest(intervalSessionManager.getCadence(), intervalSessionManager.getPowerWatts(), intervalSessionManager.getWorkRate(), new Function3() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                // The third source must emit CurrentInterval and the first two must emit Number,
                // or these casts fail.
                CurrentInterval interval = (CurrentInterval) t3;
                float powerWatts = ((Number) t2).floatValue();
                float cadence = ((Number) t1).floatValue();
                // IntervalLabel takes power before cadence, the reverse of the source order, and
                // then this provider and the interval.
                return new IntervalLabel(powerWatts, cadence, IntervalLabelProvider.this, interval);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observableCombineLatest, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        this.labels = observableCombineLatest;
    }

    /**
     * Static forwarders to the instance methods. A null provider throws NullPointerException.
     */
    public static final String describeTypeOf(IntervalLabelProvider provider, CurrentInterval interval, Resources resources) {
        return provider.describeType(interval, resources);
    }

    public static final String describeValueOf(IntervalLabelProvider provider, CurrentInterval interval) {
        return provider.describeValue(interval);
    }

    @Override
    public Observable<DialViewData> get() {
        return this.labels;
    }

    /**
     * Maps each CurrentInterval subtype to a string resource. Any other subtype throws
     * NoWhenBranchMatchedException, so a new subtype needs a branch here and in describeValue.
     */
    public final String describeType(CurrentInterval interval, Resources resources) {
        int typeResId;
        if (interval instanceof CurrentInterval.TimeInterval) {
            typeResId = R.string.intervals_type_timed;
        } else if (interval instanceof CurrentInterval.DistanceInterval) {
            typeResId = R.string.intervals_type_distance;
        } else if (interval instanceof CurrentInterval.RestInterval) {
            typeResId = R.string.intervals_type_rest;
        } else {
            if (!(interval instanceof CurrentInterval.OffErgInterval)) {
                throw new NoWhenBranchMatchedException();
            }
            typeResId = R.string.intervals_type_reporting;
        }
        // getString throws Resources.NotFoundException if the chosen id is missing from the app's
        // resources.
        String string = resources.getString(typeResId);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n   \u2026t\n            }\n        )");
        return string;
    }

    /**
     * Time, rest and off-erg intervals all show their remaining amount through
     * formatMinutesSeconds, while a distance interval shows remaining meters. Any other subtype
     * throws NoWhenBranchMatchedException, as describeType does.
     */
    public final String describeValue(CurrentInterval interval) {
        if (interval instanceof CurrentInterval.TimeInterval) {
            return DurationFormatter2.instance.formatMinutesSeconds(((CurrentInterval.TimeInterval) interval).getRemaining(), TrendDirection.Up);
        }
        if (interval instanceof CurrentInterval.DistanceInterval) {
            return DistanceFormatter.INSTANCE.formatMeters(((CurrentInterval.DistanceInterval) interval).getRemaining());
        }
        if (interval instanceof CurrentInterval.RestInterval) {
            return DurationFormatter2.instance.formatMinutesSeconds(((CurrentInterval.RestInterval) interval).getRemaining(), TrendDirection.Up);
        }
        if (interval instanceof CurrentInterval.OffErgInterval) {
            return DurationFormatter2.instance.formatMinutesSeconds(((CurrentInterval.OffErgInterval) interval).getRemaining(), TrendDirection.Up);
        }
        throw new NoWhenBranchMatchedException();
    }
}
