/*
 * Stateless singleton function that maps an ErgometerConnection to that connection's power stream;
 * DeviceStatusRepository passes INSTANCE when it builds its power stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class PowerMapper extends Lambda<Observable<Power>> implements Function1<ErgometerConnection, Observable<Power>> {
    public static final PowerMapper INSTANCE = new PowerMapper();

    public PowerMapper() { super(1);}
    @Override
    public final Observable<Power> invoke(ErgometerConnection device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return device.power();
    }
}
