package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton data type for the calories burnt; its key is "calories".
 */
public final class MetricOption implements ValueFormatter2 {
    public static final MetricOption INSTANCE = new MetricOption();
    public static final DataView2 KEY = new DataView2("calories");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.live_calories);
    }
}
