/*
 * Stateless singleton function that maps an ErgometerConnection to that connection's own distance
 * stream; DeviceStatusRepository passes INSTANCE when it builds its distance stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceMapper extends Lambda<Observable<Distance>> implements Function1<ErgometerConnection, Observable<Distance>> {
    public static final DistanceMapper INSTANCE = new DistanceMapper();

    public DistanceMapper() { super(1);}

    @Override
    public final Observable<Distance> invoke(ErgometerConnection device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return device.distance();
    }
}
