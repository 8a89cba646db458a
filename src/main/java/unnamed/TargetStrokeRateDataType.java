package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton data type for the target stroke rate that a coached plan sets; its key is
 * "target_stroke_rate", the plan's own name for it.
 */
public final class TargetStrokeRateDataType implements ValueFormatter2 {
    public static final TargetStrokeRateDataType INSTANCE = new TargetStrokeRateDataType();
    public static final DataView2 KEY = new DataView2("target_stroke_rate");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.live_target_stroke_rate);
    }
}
