/*
 * Maps the session's active time to dial values, one DialViewData per emitted duration. Each value
 * keeps the time it was made from.
 */
package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * The dial of a free session: the time rowed so far, as a stream of display values.
 */
public final class FreeSessionStatus implements DialViewDataProvider {
    public final Observable<DialViewData> sessionTimes;

    public FreeSessionStatus(RowingSessionMetrics freeSessionManager) {
        Intrinsics.checkNotNullParameter(freeSessionManager, "freeSessionManager");
        // The stream is built once in the constructor and shared by every get call.
        this.sessionTimes = freeSessionManager.getActiveTime().map(FreeSessionStatus::toDisplayMetric);
    }

    /**
     * Both dial fractions are computed once, when the value is made, so getTotal and getInterval
     * return fixed numbers.
     */
    public static DialViewData toDisplayMetric(Duration time) {
        Intrinsics.checkNotNullParameter(time, "time");
        final double primary = DurationValues.INSTANCE.primaryValue(time);
        final double secondary = DurationValues.INSTANCE.secondaryValue(time);
        return new DialViewData() {
            @Override
            public double getTotal() {
                return primary;
            }

            @Override
            public double getInterval() {
                return secondary;
            }

            @Override
            public String formatFirst(Resources resources) {
                Intrinsics.checkNotNullParameter(resources, "resources");
                // The first line is always the fixed "time" label, whatever the duration.
                return resources.getString(R.string.time);
            }

            @Override
            public String formatSecond(Resources resources) {
                Intrinsics.checkNotNullParameter(resources, "resources");
                // The second line formats the captured duration on each call and ignores
                // resources.
                return DurationFormatter2.instance.format2(time);
            }
        };
    }

    @Override
    public Observable<DialViewData> get() {
        return this.sessionTimes;
    }
}
