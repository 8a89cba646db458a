/*
 * Stores heart-rate zones for a user by scheduling a UserWriteAction on the database with the
 * RxJava io scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsWriter implements HeartRateZonesDataStorer {
    public final Database2<TrainingDatabase> database;

    public UserSettingsWriter(final Database2<TrainingDatabase> database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public void store(final UserId userId, final HeartRateZones zones) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // A null zones value is dropped silently, and nothing is written or scheduled.
        if (zones == null) {
            return;
        }
        database.scheduleDirect(io.reactivex.schedulers.Schedulers.io(), new UserWriteAction(userId, zones));
    }
}
