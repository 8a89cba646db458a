package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Stateless singleton data type for the energy spent; its key is "energy".
 */
public final class PowerDataType implements ValueFormatter2 {
    public static final PowerDataType INSTANCE = new PowerDataType();
    public static final DataView2 KEY = new DataView2("energy");

    @Override
    public DataView2 getKey() {
        return KEY;
    }

    @Override
    public String getLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getString(R.string.live_energy);
    }

    /**
     * Pairs this type with the stream of the energy spent so far.
     */
    public final MetricValue create(Observable<Energy2> energy) {
        Intrinsics.checkNotNullParameter(energy, "energy");
        return new MetricValue(this, new PowerViewDataSource(energy));
    }
}
