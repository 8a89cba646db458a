/*
 * Stateless singleton function that maps an ErgometerConnection to that connection's stroke-rate
 * stream; DeviceStatusRepository passes INSTANCE when it builds its stroke-rate stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class StrokeRateMapper extends Lambda<Observable<StrokeRate>> implements Function1<ErgometerConnection, Observable<StrokeRate>> {
    public static final StrokeRateMapper INSTANCE = new StrokeRateMapper();

    public StrokeRateMapper(){ super(1); }

    @Override
    public final Observable<StrokeRate> invoke(ErgometerConnection device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return device.strokeRate();
    }
}
