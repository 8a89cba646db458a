/*
 * Saves a user and token by scheduling the write on the io scheduler; saveUserToken returns at
 * once, and the caller cannot observe when or whether the write completes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserTokenStore {
    public final Database2<TrainingDatabase> database;

    public UserTokenStore(Database2<TrainingDatabase> database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    public final void saveUserToken(UserProfile userProfile, AuthToken authToken) {
        Intrinsics.checkNotNullParameter(userProfile, "user");
        Intrinsics.checkNotNullParameter(authToken, "token");
        this.database.scheduleDirect(io.reactivex.schedulers.Schedulers.io(), new SaveUserTokenAction(userProfile, authToken));
    }
}
