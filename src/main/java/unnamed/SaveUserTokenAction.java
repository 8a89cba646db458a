/*
 * Kotlin function that, given the TrainingDatabase, writes a user profile and token in one
 * transaction using TransactionSaveUserToken.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SaveUserTokenAction extends Lambda implements Function1 {
    public final UserProfile user;
    public final AuthToken token;

    public SaveUserTokenAction(UserProfile userProfile, AuthToken authToken) {
        super(1);
        this.user = userProfile;
        this.token = authToken;
    }

    public final void runSave(TrainingDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "$this$scheduleDirect");
        // Passing false lets this transaction join an enclosing one instead of failing when it is
        // nested.
        appDatabase.transaction(false, new TransactionSaveUserToken(appDatabase, this.user, this.token));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a TrainingDatabase; any other type fails the cast.
        runSave((TrainingDatabase) obj);
        return Unit.INSTANCE;
    }
}
