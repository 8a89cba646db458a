/*
 * Exposes a UserInteractionManager's observeEvents Flow of Unit unchanged, as the interactions of
 * a UserInteractionProvider.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class InteractionSource implements UserInteractionProvider {

    public final UserInteractionManager userInteractionManager;

    public InteractionSource(UserInteractionManager userInteractionManager) {
        this.userInteractionManager = userInteractionManager;
    }

    @Override
    public Flow<Unit> getInteractions() {
        return userInteractionManager.observeEvents();
    }
}
