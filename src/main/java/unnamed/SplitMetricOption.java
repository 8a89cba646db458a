/*
 * Singleton metric option for the split: its key is SPLIT_500M, its label comes from
 * R.string.split, and createSplitMetric wraps a pace stream in a MetricValue through
 * SplitValueProvider.
 */
package unnamed;

import android.content.res.Resources;
import pelsanor.connect.R;
import io.reactivex.Observable;
import arrow.core.Option;
import kotlin.jvm.internal.Intrinsics;

public final class SplitMetricOption implements ValueFormatter2 {
    public static final SplitMetricOption INSTANCE = new SplitMetricOption();

    @Override
    public DataView2 getKey() {
        // The static field is read at call time, after class initialization has also set
        // SPLIT_500M, even though INSTANCE is created first.
        return SPLIT_500M;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String title = resources.getString(R.string.split);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.split)");
        return title;
    }

    public final MetricValue createSplitMetric(Observable<Option<Pace>> speed) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        return new MetricValue(this, new SplitValueProvider(speed));
    }

    public static final DataView2 SPLIT_500M = new DataView2("split_500m");
}
