/*
 * Drives navigation for a shared rowing session in two stages. It starts with a single set-up
 * navigator, and when that navigator reports a started session it navigates to a session navigator
 * built from the token, user and plan. Two inner classes pass user-left and close events out to
 * the listener given at construction. createNavigator always throws, so this model cannot build a
 * navigator on request by class.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RowingTogetherNavigationViewModel extends NavigationViewModel {
    public final RowingTogetherListener listener;
    public final RequestExecutor setUpNavigatorFactory;
    public final RowingTogetherSessionNavigatorFactory rowingTogetherNavigatorFactory;

    public interface RowingTogetherListener {
        void onClose();

        void onUserLeft(UserId userId);
    }

    /**
     * Non-static so it can reach the outer listener, factory and navigate.
     */
    public final class RowingTogetherSessionCallback implements RowingTogetherNavigator3.RowingTogetherListener {
        public RowingTogetherSessionCallback() {
        }

        @Override
        public void onUserLeft(UserId userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            listener.onUserLeft(userId);
        }

        @Override
        public void onSessionStarted(RowingTogetherSessionToken rowingTogetherSessionToken,
                                     UserId userId,
                                     TrainingPlan2 trainingPlan) {
            Intrinsics.checkNotNullParameter(rowingTogetherSessionToken, "rowingTogetherSessionToken");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
            // Each started session builds a fresh session navigator with its own close callback.
            navigate(rowingTogetherNavigatorFactory.create(rowingTogetherSessionToken, userId,
                    trainingPlan,
                    new RowingTogetherNavigatorCallback()));
        }
    }

    public final class RowingTogetherNavigatorCallback implements RowingTogetherSessionNavigator.RowingTogetherNavigatorListener {
        public RowingTogetherNavigatorCallback() {
        }

        @Override
        public void onClose() {
            listener.onClose();
        }
    }

    public RowingTogetherNavigationViewModel(RequestExecutor setUpRowingTogetherSessionNavigatorFactory,
                                             RowingTogetherSessionNavigatorFactory rowingTogetherSessionNavigatorFactory,
                                             RowingTogetherListener listener) {
        // Null arguments throw before any field is set.
        Intrinsics.checkNotNullParameter(setUpRowingTogetherSessionNavigatorFactory, "setUpRowingTogetherSessionNavigatorFactory");
        Intrinsics.checkNotNullParameter(rowingTogetherSessionNavigatorFactory, "rowingTogetherSessionNavigatorFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        setUpNavigatorFactory = setUpRowingTogetherSessionNavigatorFactory;
        rowingTogetherNavigatorFactory = rowingTogetherSessionNavigatorFactory;
        this.listener = listener;
    }

    @Override
    public List<Navigator> getNavigators() {
        // Each call builds a new set-up navigator with a new session callback and returns it as a
        // one-element list.
        return CollectionsKt.listOf(setUpNavigatorFactory.create(new RowingTogetherSessionCallback()));
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass,
                                     NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Throws on every call, after first rejecting a null class.
        throw new IllegalStateException("Not supported".toString());
    }
}
