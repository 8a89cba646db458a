package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedSessionProvider extends ComponentFactory<SessionController> {
    public final AppComponent navigatorFactory;

    public TimedSessionProvider(AppComponent navigatorFactory) {
        Intrinsics.checkNotNullParameter(navigatorFactory, "pelsaNorMonitorTimedSessionNavigatorFactory");
        this.navigatorFactory = navigatorFactory;
    }

    @Override
    public SessionController create(NavOptions options) {
        return this.navigatorFactory.createController();
    }
}
