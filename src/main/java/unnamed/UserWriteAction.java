/*
 * Function1 lambda that, given a TrainingDatabase, passes its stored user id and heart-rate zones
 * to the database's heart-rate zones queries; UserSettingsWriter schedules it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UserWriteAction extends Lambda implements Function1 {
    public final UserId userId;
    public final HeartRateZones zones;

    public UserWriteAction(final UserId userId, final HeartRateZones zones) {
        super(1);
        this.userId = userId;
        this.zones = zones;
    }

    public final void applyWrite(final TrainingDatabase database) {
        // The check message names the receiver of the scheduleDirect lambda rather than the
        // parameter.
        Intrinsics.checkNotNullParameter(database, "$this$scheduleDirect");
        database.getHeartrateZonesQueries().onEvent(userId, zones);
    }

    @Override
    public Object invoke(Object arg) {
        // Any argument that is not a TrainingDatabase throws ClassCastException; otherwise the
        // result is always Unit.
        this.applyWrite((TrainingDatabase) arg);
        return Unit.INSTANCE;
    }
}
