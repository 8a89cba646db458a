package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrerequisitesComponentFactory implements  ComponentFactory3 {
    public final PrerequisitesFacade prerequisitesFacade;

    public PrerequisitesComponentFactory(PrerequisitesFacade prerequisitesFacade) {
        Intrinsics.checkNotNullParameter(prerequisitesFacade, "prerequisitesFacade");
        this.prerequisitesFacade = prerequisitesFacade;
    }

    @Override
    public LocationPermissionScene createPresenter(LocationPermissionScene.PermissionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new LocationPermissionScene(new RequestTransformer2() {
            @Override
            public Screen transform(Screen.ScreenListener listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new Screen(prerequisitesFacade, listener);
            }
        }, new ChartFactory() {
            @Override
            public PermissionPresenter createPresenter(PermissionPresenter.Listener listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new PermissionPresenter(prerequisitesFacade, prerequisitesFacade, listener);
            }
        }, new ReportFactory() {
            @Override
            public PermissionRationalePresenter createPresenter(PermissionRationalePresenter.PermissionActions listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new PermissionRationalePresenter(prerequisitesFacade, listener);
            }
        }, new Resolver() {
            @Override
            public HistoryPresenter resolve(HistoryPresenter.HistoryListener listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new HistoryPresenter(prerequisitesFacade, listener);
            }
        }, listener);
    }
}
