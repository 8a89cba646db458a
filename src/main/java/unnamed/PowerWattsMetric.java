/*
 * Singleton power-in-watts metric with a fixed key, a localized label, and a factory that pairs
 * the metric with a view model over a Power stream.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class PowerWattsMetric implements ValueFormatter2 {
    public static final PowerWattsMetric INSTANCE = new PowerWattsMetric();
    public static final DataView2 KEY = new DataView2("power_watts");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The check throws if the lookup yields null, so callers always get a String.
        String string = resources.getString(R.string.power_watts);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.power_watts)");
        return string;
    }

    public final MetricValue createPowerValue(Observable<Power> power) {
        Intrinsics.checkNotNullParameter(power, "power");
        return new MetricValue(this, new PowerViewModel(power));
    }
}
