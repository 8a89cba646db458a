package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Provides the navigator for a premium session scene by building a demo-mode navigator factory
 * from the context and a suspending callback. When the factory awaits that callback, the user
 * interaction manager is told to update, and the call returns Unit at once without suspending.
 */
public final class UserInteractionController implements NavigatorSource {
    public final Context context;
    public final UserInteractionManager userInteractionManager;

    public UserInteractionController(Context context, UserInteractionManager userInteractionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userInteractionManager, "userInteractionManager");
        this.context = context;
        this.userInteractionManager = userInteractionManager;
    }

    /**
     * Static accessor through which the anonymous callback reaches the manager of the enclosing
     * controller.
     */
    public static final UserInteractionManager getUserInteractionManager(UserInteractionController controller) {
        return controller.userInteractionManager;
    }

    @Override
    public PremiumSessionScene getNavigator() {
        // A fresh factory and callback are built on every getNavigator call.
        DemoModeNavigatorFactory demoModeNavigatorFactory = new DemoModeNavigatorFactory(this.context, new SuspendedResultSource() {
            @Override
            public Object await(Continuation<? super Unit> continuation) {
                getUserInteractionManager(UserInteractionController.this).triggerUpdate();
                return Unit.INSTANCE;
            }
        });
        return demoModeNavigatorFactory.createNavigator();
    }

}
