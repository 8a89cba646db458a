package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Stateless singleton data type for the number of strokes; its key is "stroke_count".
 */
public final class StepCountDataType implements ValueFormatter2 {
    public static final StepCountDataType INSTANCE = new StepCountDataType();
    public static final DataView2 KEY = new DataView2("stroke_count");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.live_strokes);
    }

    /**
     * Pairs this type with the stream of the number of strokes rowed so far.
     */
    public final MetricValue create(Observable<Integer> strokeCount) {
        Intrinsics.checkNotNullParameter(strokeCount, "strokeCount");
        return new MetricValue(this, new StrokeCountViewData(strokeCount));
    }
}
