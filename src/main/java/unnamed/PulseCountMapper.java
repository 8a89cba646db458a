/*
 * Stateless singleton function that maps an ErgometerConnection to that connection's pulse-count
 * stream; DeviceStatusRepository passes INSTANCE when it builds its pulse-count stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class PulseCountMapper extends Lambda<Observable<PulseCount>> implements Function1<ErgometerConnection, Observable<PulseCount>> {
    public static final PulseCountMapper INSTANCE = new PulseCountMapper();

    public PulseCountMapper() { super(1);}
    @Override
    public final Observable<PulseCount> invoke(ErgometerConnection device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return device.pulseCount();
    }
}
