/*
 * Stateless singleton function that maps an ErgometerConnection to that connection's pace stream,
 * whose elements are Option values; DeviceStatusRepository passes INSTANCE when building its pace
 * stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import arrow.core.Option;
import kotlin.jvm.internal.Intrinsics;

public final class PaceMapper extends Lambda<Observable<Option<Pace>>> implements Function1<ErgometerConnection, Observable<Option<Pace>>> {
    public static final PaceMapper INSTANCE = new PaceMapper();

    public PaceMapper(){ super(1); }

    @Override
    public final Observable<Option<Pace>> invoke(ErgometerConnection device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return device.pace();
    }
}
