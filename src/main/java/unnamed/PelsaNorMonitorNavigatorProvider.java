/*
 * Creates app navigator instances for an activity component by passing the navigation options
 * straight to an injected factory, which is the only state kept.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides {@link PelsaNorMonitorAppNavigator} instances created by the given factory.
 */
public final class PelsaNorMonitorNavigatorProvider extends ActivityComponent<PelsaNorMonitorAppNavigator> {
    @NotNull
    public final DependencyFactory navigatorFactory;

    public PelsaNorMonitorNavigatorProvider(@NotNull DependencyFactory pelsaNorMonitorAppNavigatorFactory) {
        Intrinsics.checkNotNullParameter(pelsaNorMonitorAppNavigatorFactory, "pelsaNorMonitorAppNavigatorFactory");
        this.navigatorFactory = pelsaNorMonitorAppNavigatorFactory;
    }

    @Override
    public PelsaNorMonitorAppNavigator create(NavOptions args) {
        // Each call delegates to the factory, so whether instances are new or shared depends on
        // that factory.
        return this.navigatorFactory.create(args);
    }
}
