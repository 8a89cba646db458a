/*
 * Builds DataView instances. Each one is made from the requested key and listener, the names taken
 * from the registered WorkoutBlockList, and a preferred-type interactor. Both collaborators are
 * null-checked once and held for the factory's lifetime, so every view it creates shares the same
 * interactor instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataViewFactory implements DataViewCreator {

  public final WorkoutBlockList viewDataTypeRegistrations;
  public final PreferredViewDataTypeInteractor preferredViewDataTypeInteractor;

  public DataViewFactory(WorkoutBlockList viewDataTypeRegistrations,
      PreferredViewDataTypeInteractor preferredViewDataTypeInteractor) {
    Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
    Intrinsics.checkNotNullParameter(preferredViewDataTypeInteractor, "preferredViewDataTypeInteractor");
    this.viewDataTypeRegistrations = viewDataTypeRegistrations;
    this.preferredViewDataTypeInteractor = preferredViewDataTypeInteractor;
  }

  @Override
  public DataView createDataView(
      DataViewKey dataViewKey,
      DataView.Listener listener) {
    Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
    Intrinsics.checkNotNullParameter(listener, "listener");
    // getNames() is called on each creation rather than cached in the factory.
    return new DataView(dataViewKey, viewDataTypeRegistrations.getNames(), preferredViewDataTypeInteractor, listener);
  }
}
