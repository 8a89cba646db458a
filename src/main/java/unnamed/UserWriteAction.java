package unnamed;

public final class UserWriteAction extends Lambda implements Function1 {
    public final UserId userId;
    public final HeartRateZones zones;

    public UserWriteAction(final UserId userId, final HeartRateZones zones) {
        super(1);
        this.userId = userId;
        this.zones = zones;
    }

    public final void applyWrite(final AppDatabase database) {
        Intrinsics.g(database, "$this$scheduleDirect");
        database.userDao().insertHeartRateZones(userId, zones);
    }

    @Override
    public Object invoke(Object arg) {
        this.applyWrite((AppDatabase) arg);
        return VoidResult.INSTANCE;
    }
}
