/*
 * Gives the stroke rate field its key and a label taken from the app's string resources, through
 * one shared instance.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton data type for the stroke rate; its key is "stroke_rate".
 */
public final class CadenceDataType implements ValueFormatter2 {
    public static final CadenceDataType INSTANCE = new CadenceDataType();
    /**
     * Built once, so each getKey call returns the same object.
     */
    public static final DataView2 KEY = new DataView2("stroke_rate");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.live_stroke_rate);
    }
}
