package unnamed;

import android.content.res.Resources;

/**
 * Stateless singleton describing the 500 m split metric.
 */
public final class SplitMetricOption implements ValueFormatter2 {
    public static final SplitMetricOption INSTANCE = new SplitMetricOption();

    @Override
    public DataView2 getKey() {
        return SPLIT_500M;
    }

    @Override
    public String getTitle(Resources resources) {
        yz2.g(resources, "resources");
        String title = resources.getString(MetricStrings.split);
        yz2.f(title, "resources.getString(R.string.split)");
        return title;
    }

    public final MetricValue createSplitMetric(j14<h64<Pace>> speed) {
        yz2.g(speed, "speed");
        return new MetricValue(this, new SplitValueProvider(speed));
    }

    /**
     * Assigned after INSTANCE during class initialization. getKey reads it at call time, so it
     * returns this value once initialization completes.
     */
    public static final DataView2 SPLIT_500M = new DataView2("split_500m");
}
