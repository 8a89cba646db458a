/*
 * Function from a user id to that user's tracking preferences; each invoke builds a new
 * PreferencesFactory through the owner's createDataHolder and returns its preferences.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PreferencesLambda
extends Lambda<TrackingPreferencesStore>
implements Function1<UserId, TrackingPreferencesStore> {
    public final AppNavigatorFactory owner;

    public PreferencesLambda(AppNavigatorFactory appNavigatorFactory) {
        super(1);
        this.owner = appNavigatorFactory;
    }

    @Override
    public final TrackingPreferencesStore invoke(UserId userId) {
        // The id must be non-null, so createDataHolder always takes its branch with a remote
        // preferences adapter here.
        Intrinsics.checkNotNullParameter(userId, "");
        return AppNavigatorFactory.access$getDataSource(this.owner, userId).getPreferences();
    }
}
