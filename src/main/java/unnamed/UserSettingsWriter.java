package unnamed;

public final class UserSettingsWriter implements HeartRateZonesStore {
    public final Database2<AppDatabase> database;

    public UserSettingsWriter(final Database2<AppDatabase> database) {
        Intrinsics.g(database, "database");
        this.database = database;
    }

    @Override
    public void save(final UserId userId, final HeartRateZones zones) {
        Intrinsics.g(userId, "userId");
        if (zones == null) {
            return;
        }
        Database2.DefaultImpls.scheduleDirect$default(database, null, new UserWriteAction(userId, zones), 1, null);
    }
}
