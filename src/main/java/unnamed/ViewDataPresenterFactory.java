/*
 * Creates a SelectDataTypeScene for a given key and listener, and gives every scene the same
 * preferred-type store along with the registration list's names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDataPresenterFactory implements SelectDataTypeSceneFactory {
    public final WorkoutBlockList viewDataTypeRegistrations;
    public final DataViewStore preferredViewDataTypeInteractor;

    @Override
    public SelectDataTypeScene create(DataViewKey key, SelectDataTypeScene.Listener listener) {
        // Both checks throw on null before any scene is built.
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // getNames is called anew on each create rather than once at construction.
        return new SelectDataTypeScene(key, this.viewDataTypeRegistrations.getNames(), this.preferredViewDataTypeInteractor, listener);
    }

    public ViewDataPresenterFactory(
            WorkoutBlockList viewDataTypeRegistrations,
            DataViewStore preferredViewDataTypeInteractor
    ) {
        // Null dependencies fail here, so create can use both fields without checks.
        Intrinsics.checkParameterIsNotNull(viewDataTypeRegistrations, "viewDataTypeRegistrations");
        Intrinsics.checkParameterIsNotNull(preferredViewDataTypeInteractor, "preferredViewDataTypeInteractor");
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
        this.preferredViewDataTypeInteractor = preferredViewDataTypeInteractor;
    }
}
