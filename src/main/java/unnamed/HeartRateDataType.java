/*
 * Hands out one shared heart-rate entry: getKey returns a DataView2 built once when the class
 * loads, and getLabel looks the label string up again on every call.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton data type for the heart rate; its key is "heart_rate".
 */
public final class HeartRateDataType implements ValueFormatter2 {
    public static final HeartRateDataType INSTANCE = new HeartRateDataType();
    public static final DataView2 KEY = new DataView2("heart_rate");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        // A null Resources fails here with a NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.live_heart_rate);
    }
}
