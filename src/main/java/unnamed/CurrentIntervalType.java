package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Stateless singleton data type for the interval being rowed; its key is "currentinterval".
 */
public final class CurrentIntervalType implements ValueFormatter2 {
    public static final CurrentIntervalType INSTANCE = new CurrentIntervalType();
    public static final DataView2 KEY = new DataView2("currentinterval");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.current_interval);
    }

    /**
     * Pairs this type with the stream of the interval being rowed.
     */
    public final MetricValue create(Observable<CurrentInterval> currentInterval) {
        Intrinsics.checkNotNullParameter(currentInterval, "currentInterval");
        return new MetricValue(this, new CurrentIntervalViewData(currentInterval));
    }
}
