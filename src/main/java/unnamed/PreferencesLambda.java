package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PreferencesLambda
extends Lambda<PreferencesRepository3>
implements Function1<UserId, PreferencesRepository3> {
    public final AppNavigatorFactory owner;

    public PreferencesLambda(AppNavigatorFactory appNavigatorFactory) {
        super(1);
        this.owner = appNavigatorFactory;
    }

    @Override
    public final PreferencesRepository3 invoke(UserId userId) {
        Intrinsics.checkNotNullParameter(userId, "");
        return AppNavigatorFactory.access$getDataSource(this.owner, userId).getPreferences();
    }
}
