package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-level factory for the device-check navigator. create ignores the navigation options and
 * returns whatever controller the injected factory creates.
 */
public final class TimedSessionProvider extends ActivityComponent<CheckDeviceNavigator> {
    public final AppComponent navigatorFactory;

    public TimedSessionProvider(AppComponent navigatorFactory) {
        Intrinsics.checkNotNullParameter(navigatorFactory, "pelsaNorMonitorTimedSessionNavigatorFactory");
        this.navigatorFactory = navigatorFactory;
    }

    @Override
    public CheckDeviceNavigator create(NavOptions options) {
        return this.navigatorFactory.createController();
    }
}
