/*
 * Stateless singleton function that maps an ErgometerConnection to that connection's energy
 * stream; DeviceStatusRepository passes INSTANCE when it builds its energy stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class EnergyMapper extends Lambda<Observable<Energy2>> implements Function1<ErgometerConnection, Observable<Energy2>> {
    public static final EnergyMapper INSTANCE = new EnergyMapper();

    public EnergyMapper() { super(1);}
    @Override
    public final Observable<Energy2> invoke(ErgometerConnection device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return device.energy();
    }
}
