/*
 * Stateless singleton function that maps an ErgometerConnection to that connection's intensity
 * stream of plain Integers; DeviceStatusRepository uses INSTANCE for its intensity stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class IntensityMapper extends Lambda<Observable<Integer>> implements Function1<ErgometerConnection, Observable<Integer>> {
    public static final IntensityMapper INSTANCE = new IntensityMapper();

    public IntensityMapper() { super(1);}

    @Override
    public final Observable<Integer> invoke(ErgometerConnection device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return device.intensity();
    }
}
