package unnamed;

public final class UserTokenStore {
    public final Database2<AppDatabase> database;

    public UserTokenStore(Database2<AppDatabase> database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    public final void saveUserToken(UserProfile userProfile, AuthToken authToken) {
        Intrinsics.checkNotNullParameter(userProfile, "user");
        Intrinsics.checkNotNullParameter(authToken, "token");
        // Runs the write through scheduleDirect; null with mask 1 leaves its first parameter at
        // its default.
        Database2.DefaultImpls.scheduleDirect$default(this.database, null, new SaveUserTokenAction(userProfile, authToken), 1, null);
    }
}
