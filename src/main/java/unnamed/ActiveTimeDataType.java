package unnamed;

import io.reactivex.Observable;
import java.time.Duration;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton data type for the time spent rowing; its key is "active_time".
 */
public final class ActiveTimeDataType implements ValueFormatter2 {
    public static final ActiveTimeDataType INSTANCE = new ActiveTimeDataType();
    public static final DataView2 KEY = new DataView2("active_time");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.live_active_time);
    }

    /**
     * Pairs this type with the stream of the time rowed so far.
     */
    public final MetricValue create(Observable<Duration> activeTime) {
        Intrinsics.checkNotNullParameter(activeTime, "activeTime");
        return new MetricValue(this, new ElapsedTimeViewModel(activeTime));
    }
}
