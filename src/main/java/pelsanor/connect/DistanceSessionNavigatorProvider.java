package pelsanor.connect;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityComponent;
import unnamed.AppComponents;
import unnamed.NavOptions;
import unnamed.SessionComponent;

/**
 * Provides the deep-linked distance session flow (device check, connection, distance, session),
 * built by its dependencies.
 */
public final class DistanceSessionNavigatorProvider extends ActivityComponent<SessionComponent> {
    public final AppComponents dependencies;

    public DistanceSessionNavigatorProvider(AppComponents dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.dependencies = dependencies;
    }

    @Override
    public SessionComponent create(NavOptions navOptions) {
        return this.dependencies.createSessionComponent();
    }
}
