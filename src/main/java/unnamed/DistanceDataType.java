package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Stateless singleton data type for the distance rowed; its key is "distance".
 */
public final class DistanceDataType implements ValueFormatter2 {
    public static final DistanceDataType INSTANCE = new DistanceDataType();
    public static final DataView2 KEY = new DataView2("distance");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.distance);
    }

    /**
     * Pairs this type with the stream of the distance rowed so far.
     */
    public final MetricValue create(Observable<Distance> totalDistance) {
        Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
        return new MetricValue(this, new TotalDistanceViewData(totalDistance));
    }
}
