package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates one presenter per key and reads the registration names on each create call.
 */
public final class ViewDataPresenterFactory implements ViewDataPresenterCreator {
    public final DataSourceSet viewDataTypeRegistrations;
    public final PreferredViewDataTypeInteractor preferredViewDataTypeInteractor;

    @Override
    public ViewDataPresenter create(DataViewKey key, ViewDataPresenter.Listener listener) {
        // Both arguments must be non-null; the checks throw before any presenter is built.
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        return new ViewDataPresenter(key, this.viewDataTypeRegistrations.getNames(), this.preferredViewDataTypeInteractor, listener);
    }

    public ViewDataPresenterFactory(
            DataSourceSet viewDataTypeRegistrations,
            PreferredViewDataTypeInteractor preferredViewDataTypeInteractor
    ) {
        Intrinsics.checkParameterIsNotNull(viewDataTypeRegistrations, "viewDataTypeRegistrations");
        Intrinsics.checkParameterIsNotNull(preferredViewDataTypeInteractor, "preferredViewDataTypeInteractor");
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
        this.preferredViewDataTypeInteractor = preferredViewDataTypeInteractor;
    }
}
